/*
 * Shows the home screen's grid of workout cards and sends each tap to the matching screen.
 * onAttach prepares the shared image loader, preferences, database and fragment manager, which
 * onCreateView and onClick use later. onCreateView inflates the layout, binds every card to this
 * fragment as its click listener, fills native ad slots, and picks the card images and visible
 * sections from prefs.getGender(). onClick either swaps in a challenge fragment for the two
 * full-width cards or calls openGoal with a fixed (week, day) pair. openGoal stores that pair in
 * MainActivity's static fields and starts GoalActivity once the interstitial ad flow completes.
 */
package app.exercise.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.eltarix.workoutapplication.Activity.GoalActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Utility.Ads;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.history.WorkoutDatabase;
import app.util.AppUtils;
import app.util.PreferencesManager;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Fragment that acts as the single click listener for all of its cards; onClick tells them apart
 * by comparing the clicked view with the card fields.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Layout inflated in onCreateView; the card and image lookups below all search this view.
     */
    public View rootView;
    /**
     * Created in onAttach; getGender() decides which image set, ad slot and sections onCreateView
     * shows.
     */
    public PreferencesManager prefs;
    /**
     * The card fields are assigned in onCreateView, so onClick can only match a card after the
     * view has been created.
     */
    public CardView cardFullBody, cardLowerBody, cardChestBeginner, cardChestIntermediate, cardChestAdvanced;
    public CardView cardAbsBeginner, cardAbsIntermediate, cardAbsAdvanced;
    public CardView cardArmsBeginner, cardArmsIntermediate, cardArmsAdvanced;
    public CardView cardShoulderBackBeginner, cardShoulderBackIntermediate, cardShoulderBackAdvanced;
    public CardView cardLegBeginner, cardLegIntermediate, cardLegAdvanced;
    public CardView cardButtBeginner, cardButtIntermediate, cardButtAdvanced;

    /**
     * Host context saved in onAttach; onClick casts it to FragmentActivity to reach the support
     * fragment manager.
     */
    public Context context;
    /**
     * Rebuilt at the start of every onClick, because a FragmentTransaction can be committed only
     * once.
     */
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    public ImageLoader imageLoader;
    /**
     * Display options built once in onAttach and passed to every displayImage call in
     * onCreateView.
     */
    public DisplayImageOptions options;
    /**
     * Database opened in onAttach; openGoal reads the exercise list for the chosen card from it.
     */
    public WorkoutDatabase db;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public HomeFragment() {
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so everything set up here is ready when
     * the view is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The loader must be initialised before displayImage is called in onCreateView, or the
        // library refuses to load images.
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        // resetViewBeforeLoading clears the ImageView before each load, so a reused view shows no
        // stale image while the asset loads.
        optionsBuilder.resetViewBeforeLoading(true);
        options = optionsBuilder.build();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        prefs = new PreferencesManager(context);

        db = new WorkoutDatabase(context);
        String timestamp = AppUtils.getInstance().getCurrentTimestamp();
        AppUtils.getInstance().parseDate(timestamp, "EEE MMM dd HH:mm:ss zzz yyyy");
        // This cast requires the host activity to be a FragmentActivity; any other host throws
        // ClassCastException here.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        ImageView imgFullBody = rootView.findViewById(R.id.imgFullBody);
        ImageView imgLowerBody = rootView.findViewById(R.id.imgLowerBody);

        ImageView imgChestBeginner = rootView.findViewById(R.id.imgChestBeginner);
        ImageView imgChestIntermediate = rootView.findViewById(R.id.imgChestIntermediate);
        ImageView imgChestAdvanced = rootView.findViewById(R.id.imgChestAdvanced);

        ImageView imgAbsBeginner = rootView.findViewById(R.id.imgAbsBeginner);
        ImageView imgAbsIntermediate = rootView.findViewById(R.id.imgAbsIntermediate);
        ImageView imgAbsAdvanced = rootView.findViewById(R.id.imgAbsAdvanced);

        ImageView imgArmBeginner = rootView.findViewById(R.id.imgArmBeginner);
        ImageView imgArmIntermediate = rootView.findViewById(R.id.imgArmIntermediate);
        ImageView imgArmAdvanced = rootView.findViewById(R.id.imgArmAdvanced);

        ImageView imgShoulderBackBeginner = rootView.findViewById(R.id.imgShoulderBackBeginner);
        ImageView imgShoulderBackIntermediate = rootView.findViewById(R.id.imgShoulderBackIntermediate);
        ImageView imgShoulderBackAdvanced = rootView.findViewById(R.id.imgShoulderBackAdvanced);

        ImageView imgLegBeginner = rootView.findViewById(R.id.imgLegBeginner);
        ImageView imgLegIntermediate = rootView.findViewById(R.id.imgLegIntermediate);
        ImageView imgLegAdvanced = rootView.findViewById(R.id.imgLegAdvanced);

        ImageView imgButtBeginner = rootView.findViewById(R.id.imgButtBeginner);
        ImageView imgButtIntermediate = rootView.findViewById(R.id.imgButtIntermediate);
        ImageView imgButtAdvanced = rootView.findViewById(R.id.imgButtAdvanced);


        // The layout must contain every card id; a missing id leaves the field null, and
        // setOnClickListener below then throws.
        cardFullBody = rootView.findViewById(R.id.cardFullBody);
        cardLowerBody = rootView.findViewById(R.id.cardLowerBody);

        cardAbsBeginner = rootView.findViewById(R.id.cardAbsBeginner);
        cardAbsIntermediate = rootView.findViewById(R.id.cardAbsIntermediate);
        cardAbsAdvanced = rootView.findViewById(R.id.cardAbsAdvanced);

        cardChestBeginner = rootView.findViewById(R.id.cardChestBeginner);
        cardChestIntermediate = rootView.findViewById(R.id.cardChestIntermediate);
        cardChestAdvanced = rootView.findViewById(R.id.cardChestAdvanced);

        cardArmsBeginner = rootView.findViewById(R.id.cardArmsBeginner);
        cardArmsIntermediate = rootView.findViewById(R.id.cardArmsIntermediate);
        cardArmsAdvanced = rootView.findViewById(R.id.cardArmsAdvanced);

        cardShoulderBackBeginner = rootView.findViewById(R.id.cardShoulderBackBeginner);
        cardShoulderBackIntermediate = rootView.findViewById(R.id.cardShoulderBackIntermediate);
        cardShoulderBackAdvanced = rootView.findViewById(R.id.cardShoulderBackAdvanced);

        cardLegBeginner = rootView.findViewById(R.id.cardLegBeginner);
        cardLegIntermediate = rootView.findViewById(R.id.cardLegIntermediate);
        cardLegAdvanced = rootView.findViewById(R.id.cardLegAdvanced);

        cardButtBeginner = rootView.findViewById(R.id.cardButtBeginner);
        cardButtIntermediate = rootView.findViewById(R.id.cardButtIntermediate);
        cardButtAdvanced = rootView.findViewById(R.id.cardButtAdvanced);

        // All twenty cards share this fragment as their listener, so adding a card means also
        // adding a matching branch in onClick.
        cardFullBody.setOnClickListener(this);
        cardLowerBody.setOnClickListener(this);
        cardAbsBeginner.setOnClickListener(this);
        cardAbsIntermediate.setOnClickListener(this);
        cardAbsAdvanced.setOnClickListener(this);
        cardChestBeginner.setOnClickListener(this);
        cardChestIntermediate.setOnClickListener(this);
        cardChestAdvanced.setOnClickListener(this);
        cardArmsBeginner.setOnClickListener(this);
        cardArmsIntermediate.setOnClickListener(this);
        cardArmsAdvanced.setOnClickListener(this);
        cardShoulderBackBeginner.setOnClickListener(this);
        cardShoulderBackIntermediate.setOnClickListener(this);
        cardShoulderBackAdvanced.setOnClickListener(this);
        cardLegBeginner.setOnClickListener(this);
        cardLegIntermediate.setOnClickListener(this);
        cardLegAdvanced.setOnClickListener(this);
        cardButtBeginner.setOnClickListener(this);
        cardButtIntermediate.setOnClickListener(this);
        cardButtAdvanced.setOnClickListener(this);

        // Five native ad slots are always requested; the sixth depends on the gender check below.
        Ads.getInstance(requireActivity()).showNativeAd((LinearLayout) rootView.findViewById(R.id.llContainer), (TextView) rootView.findViewById(R.id.txtSpaceForAd),true);
        Ads.getInstance(requireActivity()).showNativeAd((LinearLayout) rootView.findViewById(R.id.llContainer1), (TextView) rootView.findViewById(R.id.txtSpaceForAd1),true);
        Ads.getInstance(requireActivity()).showNativeAd((LinearLayout) rootView.findViewById(R.id.llContainer2), (TextView) rootView.findViewById(R.id.txtSpaceForAd2),true);
        Ads.getInstance(requireActivity()).showNativeAd((LinearLayout) rootView.findViewById(R.id.llContainer4), (TextView) rootView.findViewById(R.id.txtSpaceForAd4),true);
        Ads.getInstance(requireActivity()).showNativeAd((LinearLayout) rootView.findViewById(R.id.llContainer5), (TextView) rootView.findViewById(R.id.txtSpaceForAd5),true);


        // Only when getGender() returns 0 is ad slot 6 filled; for any other value its rel6
        // wrapper is hidden instead.
        if(prefs.getGender() == 0){
            Ads.getInstance(requireActivity()).showNativeAd((LinearLayout) rootView.findViewById(R.id.llContainer6), (TextView) rootView.findViewById(R.id.txtSpaceForAd6),true);
        }
        else{
            rootView.findViewById(R.id.rel6).setVisibility(View.GONE);
        }


        LinearLayout llChest, llShoulderBack, llButt;
        llChest = rootView.findViewById(R.id.llChest);
        llShoulderBack = rootView.findViewById(R.id.llShoulderBack);
        llButt = rootView.findViewById(R.id.llButt);
            // For 0 the chest and shoulder/back rows are shown, butt is hidden, and the m_ assets
            // are loaded; butt images are never loaded in this case. For any other value butt is
            // shown, chest and shoulder/back are hidden, and all w_ assets are loaded, including
            // the hidden ones.
            if (prefs.getGender() == 0) {
                llButt.setVisibility(View.GONE);
                llChest.setVisibility(View.VISIBLE);
                llShoulderBack.setVisibility(View.VISIBLE);
                imageLoader.displayImage("assets://m_fullbody.png", imgFullBody, options);
                imageLoader.displayImage("assets://m_lower_body.png", imgLowerBody, options);
                imageLoader.displayImage("assets://m_chest_beginner.png", imgChestBeginner, options);
                imageLoader.displayImage("assets://m_chest_intermediate.png", imgChestIntermediate, options);
                imageLoader.displayImage("assets://m_chest_advanced.png", imgChestAdvanced, options);
                imageLoader.displayImage("assets://m_abs_beginner.png", imgAbsBeginner, options);
                imageLoader.displayImage("assets://m_abs_intermediate.png", imgAbsIntermediate, options);
                imageLoader.displayImage("assets://m_abs_advanced.png", imgAbsAdvanced, options);
                imageLoader.displayImage("assets://m_arms_beginner.png", imgArmBeginner, options);
                imageLoader.displayImage("assets://m_arms_intermediate.png", imgArmIntermediate, options);
                imageLoader.displayImage("assets://m_arms_advanced.png", imgArmAdvanced, options);
                imageLoader.displayImage("assets://m_back_beginner.png", imgShoulderBackBeginner, options);
                imageLoader.displayImage("assets://m_back_intermediate.png", imgShoulderBackIntermediate, options);
                imageLoader.displayImage("assets://m_back_advanced.png", imgShoulderBackAdvanced, options);
                imageLoader.displayImage("assets://m_legs_beginner.png", imgLegBeginner, options);
                imageLoader.displayImage("assets://m_legs_intermediate.png", imgLegIntermediate, options);
                imageLoader.displayImage("assets://m_legs_advanced.png", imgLegAdvanced, options);
            } else {
                llButt.setVisibility(View.VISIBLE);
                llChest.setVisibility(View.GONE);
                llShoulderBack.setVisibility(View.GONE);
                imageLoader.displayImage("assets://w_full_body.png", imgFullBody, options);
                imageLoader.displayImage("assets://w_lower_body.png", imgLowerBody, options);
                imageLoader.displayImage("assets://w_chest_beginner.png", imgChestBeginner, options);
                imageLoader.displayImage("assets://w_chest_intermediate.png", imgChestIntermediate, options);
                imageLoader.displayImage("assets://w_chest_advanced.png", imgChestAdvanced, options);
                imageLoader.displayImage("assets://w_abs_beginner.png", imgAbsBeginner, options);
                imageLoader.displayImage("assets://w_abs_intermediate.png", imgAbsIntermediate, options);
                imageLoader.displayImage("assets://w_abs_advanced.png", imgAbsAdvanced, options);
                imageLoader.displayImage("assets://w_arms_beginner.png", imgArmBeginner, options);
                imageLoader.displayImage("assets://w_arms_intermediate.png", imgArmIntermediate, options);
                imageLoader.displayImage("assets://w_arms_advanced.png", imgArmAdvanced, options);
                imageLoader.displayImage("assets://w_back_shoulder_beginner.png", imgShoulderBackBeginner, options);
                imageLoader.displayImage("assets://w_back_shoulder_intermediate.png", imgShoulderBackIntermediate, options);
                imageLoader.displayImage("assets://w_back_shoulder_advanced.png", imgShoulderBackAdvanced, options);
                imageLoader.displayImage("assets://w_legs_beginner.png", imgLegBeginner, options);
                imageLoader.displayImage("assets://w_legs_intermediate.png", imgLegIntermediate, options);
                imageLoader.displayImage("assets://w_legs_advanced.png", imgLegAdvanced, options);
                imageLoader.displayImage("assets://w_butt_beginner.png", imgButtBeginner, options);
                imageLoader.displayImage("assets://w_butt_intermediate.png", imgButtIntermediate, options);
                imageLoader.displayImage("assets://w_butt_advanced.png", imgButtAdvanced, options);
            }

        // The same view is kept in rootView so later lookups can reach it.
        return rootView;
    }

    /**
     * Starts a goal workout: week selects the body area and day the level (1 to 3) in the codes
     * used by onClick. For example, cardChestIntermediate calls openGoal(3, 2), which loads
     * db.getExercisesByType(3, 2) and sets currentWeek 3 and currentDay 2.
     */
    public final void openGoal(int week, int day) {
        // Mode 0 marks a goal workout, unlike 1 for full body and 2 for lower body set in onClick.
        MainActivity.selectedMode = 0;
        MainActivity.currentGoalList = db.getExercisesByType(week, day);
        AppUtils.getInstance();
        // the outcome of this check is not used
        if (prefs.getGender() == 0 || week == 1 || week == 2 || week == 4 || week == 3 || week != 5) {
        }

        PreferencesManager preferences = MainActivity.preferences;
        // The Intent below carries no extras, so the chosen week and day are passed only through
        // these static MainActivity fields.
        MainActivity.currentDay = day;
        MainActivity.currentWeek = week;
        // GoalActivity starts only from the completion callback, so navigation waits until the
        // interstitial flow reports completion.
        Ads.getInstance(requireActivity()).showInterstitial(true, new Ads.AdCompletionListener() {
            @Override
            public void onAdCompleted(){
                startActivity(new Intent(requireActivity(), GoalActivity.class));
                // Sets a slide-in-from-right transition for the activity just started.
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });


    }

    /**
     * Each branch compares by reference with a card field, and a view equals at most one card, so
     * at most one branch runs per click.
     */
    @Override
    public void onClick(View v) {
        // A new transaction is started on every click, even for cards that go through openGoal and
        // never commit it.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (v == cardFullBody) {
            MainActivity.selectedMode = 1;
            // The static day is reset to 0 before the fragment is created, so the full body
            // challenge always opens at its first entry.
            FullBodyChallengeFragment.currentDay = 0;
            // replace removes whatever is in frameMainContent, including this fragment; the tag
            // lets the new fragment be found later with findFragmentByTag.
            fragmentTransaction.replace(R.id.frameMainContent, new FullBodyChallengeFragment(), "FullBodyChallengeFragment");
            fragmentTransaction.commit();

        }
        if (v == cardLowerBody) {
            MainActivity.selectedMode = 2;
            // As with the full body card, the saved position is reset to 0 so the lower body
            // challenge opens from the start.
            LowerBodyChallengeFragment.savedPosition = 0;
            fragmentTransaction.replace(R.id.frameMainContent, new LowerBodyChallengeFragment(), "LowerBodyChallengeFragment");
            fragmentTransaction.commit();
        }
        // Week codes by area: legs 1, arms 2, chest 3, abs 4, shoulder/back 5, butt 6; the day
        // argument runs 1, 2, 3 for beginner, intermediate and advanced.
        if (v == cardAbsBeginner) {
            openGoal(4, 1);
        }
        if (v == cardAbsIntermediate) {
            openGoal(4, 2);
        }
        if (v == cardAbsAdvanced) {
            openGoal(4, 3);
        }
        if (v == cardChestBeginner) {
            openGoal(3, 1);
        }
        if (v == cardChestIntermediate) {
            openGoal(3, 2);
        }
        if (v == cardChestAdvanced) {
            openGoal(3, 3);
        }
        if (v == cardArmsBeginner) {
            openGoal(2, 1);
        }
        if (v == cardArmsIntermediate) {
            openGoal(2, 2);
        }
        if (v == cardArmsAdvanced) {
            openGoal(2, 3);
        }

        if (v == cardShoulderBackBeginner) {
            openGoal(5, 1);
        }
        if (v == cardShoulderBackIntermediate) {
            openGoal(5, 2);
        }
        if (v == cardShoulderBackAdvanced) {
            openGoal(5, 3);
        }
        if (v == cardLegBeginner) {
            openGoal(1, 1);
        }
        if (v == cardLegIntermediate) {
            openGoal(1, 2);
        }
        if (v == cardLegAdvanced) {
            openGoal(1, 3);
        }
        // Butt cards are only visible when getGender() is not 0, so these branches can only be
        // reached in that case.
        if (v == cardButtBeginner) {
            openGoal(6, 1);
        }
        if (v == cardButtIntermediate) {
            openGoal(6, 2);
        }
        if (v == cardButtAdvanced) {
            openGoal(6, 3);
        }

    }
}
