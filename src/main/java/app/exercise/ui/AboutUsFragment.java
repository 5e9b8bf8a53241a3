/*
 * Shows a fixed about text and two icons that get share click listeners. onAttach keeps the host
 * Context in con, and onCreateView passes it to those listeners, so the view relies on attachment
 * having come first, which the fragment lifecycle ensures.
 */
package app.exercise.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public class AboutUsFragment extends Fragment {

    public Context con;

    @Override
    public void onAttach(Context _con) {
        super.onAttach(_con);
        // Kept so the listeners built in onCreateView get the host Context; it stays set for as
        // long as the fragment object exists.
        this.con = _con;
        _con.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_aboutus, container, false);
        TextView txtAbout = (TextView) rootView.findViewById(R.id.txt_about);
        String about = "We are Sample Apps Studio, A firm specialising in mobile applications and games. We shape rough ideas into finished products. With our awesome " +
                "programming skills, client care and love for designs, you can say your idea is in best hands and your life gets easy.\n" +
                "We work with businesses and individuals, from small scale to large scale. We believe in pushing and pursuing the most compelling solutions that are possible in mobile applications and games.";
        txtAbout.setText(about);
        // The result is cast to AppCompatImageView, so img_fb and img_twitter must be that type in
        // the layout or creating the view throws ClassCastException.
        ImageView imgFacebook = (AppCompatImageView) rootView.findViewById(R.id.img_fb);
        imgFacebook.setOnClickListener(new FacebookShareClickListener(this, con));
        ImageView imgTwitter = (AppCompatImageView) rootView.findViewById(R.id.img_twitter);
        imgTwitter.setOnClickListener(new TwitterShareClickListener(con));
        // A null filter clears any tint, so both icons show in their own colours.
        imgFacebook.setColorFilter(null);
        imgTwitter.setColorFilter(null);
        return rootView;
    }
}
