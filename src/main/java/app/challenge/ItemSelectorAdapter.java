/*
 * List adapter that shows one SelectableItemView per label with its matching icon, dimmed to half
 * opacity, and lets a caller mark one position as selected. getView binds each view and records
 * it. setItemSelected then walks those recorded views by their position tags, so it only reaches
 * views that getView has already handed out.
 */
package app.challenge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import app.widget.SelectableItemView;

public class ItemSelectorAdapter extends BaseAdapter {

    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<Drawable> icons = new ArrayList<>();

    /**
     * Every view returned by getView, each once, recycled ones included; each view's tag holds the
     * position it was last bound to, which setItemSelected matches.
     */
    public ArrayList<SelectableItemView> selectorViews = new ArrayList<>();

    /**
     * labels and icons are indexed together, so icons needs at least as many entries as labels;
     * null icons are allowed.
     */
    public ItemSelectorAdapter(ArrayList<String> labels,ArrayList<Drawable> icons) {
        this.labels = labels;
        this.icons = icons;
    }


    /**
     * The view at the position gets the requested state and every other view the opposite:
     * setItemSelected(2, true) selects position 2 and clears the rest.
     */
    public void setItemSelected(int position, boolean selected) {
        for (int i=0;i < selectorViews.size();i++) {
            SelectableItemView view = selectorViews.get(i);
            // The tag is the Integer position stored by getView; a view recycled for another row
            // carries its new position.
            if((int) view.getTag() == position) {
                view.setSelected(selected);
            }else{
                view.setSelected(!selected);
            }
        }
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they stay stable only while the label list does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String label = labels.get(position);

        SelectableItemView selectableItemView = null;
        if(convertView == null) {
            selectableItemView = new SelectableItemView(parent.getContext());
        } else {
            selectableItemView = (SelectableItemView) convertView;
        }

        Drawable icon = icons.get(position);

        selectableItemView.views.label.setText(label);
        selectableItemView.views.label.setAlpha(0.5f);

        // With a null icon the image is left as it was, so a recycled view can keep the icon of
        // the row it showed before.
        if(icon != null) {
            selectableItemView.views.icon.setImageDrawable(icon);
            selectableItemView.views.icon.setColorFilter(Color.WHITE);
        }

        selectableItemView.views.icon.setAlpha(0.5f);
        selectableItemView.setSelectorEnabled(true);
        selectableItemView.setSideSelectorEnabled(true);
        selectableItemView.setTag(position);
        if (!selectorViews.contains(selectableItemView))
            selectorViews.add(selectableItemView);
        return selectableItemView;
    }
}
