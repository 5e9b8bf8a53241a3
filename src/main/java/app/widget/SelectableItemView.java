/*
 * Inflates the drawer row layout into itself, caches its three views in a Views holder, and
 * restyles them from the two flags whenever setSelected runs. The flags are read only inside
 * setSelected, so they must be set before a selection is applied; changing them later has no
 * visible effect until setSelected is called again.
 */
package app.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * One drawer menu row: a label, an icon that doubles as the selector, and a bar at the side.
 * Selected rows show label and icon at full opacity and the side bar; others are dimmed.
 */
public class SelectableItemView extends RelativeLayout {
    public Views views;
    public boolean selectorEnabled;
    public boolean sideSelectorEnabled;

    public SelectableItemView(Context context) {
        super(context);
        inflate(context, R.layout.row_drawer_option, this);
        views = new Views(this);
    }

    public void setSelectorEnabled(boolean enabled) {
        selectorEnabled = enabled;
    }

    public void setSideSelectorEnabled(boolean enabled) {
        sideSelectorEnabled = enabled;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Unselected rows sit at half opacity; the icon follows this only when selectorEnabled is
        // true, otherwise its alpha is left unchanged.
        float alpha = selected ? 1f : 0.5f;
        views.label.setAlpha(alpha);
        if (selectorEnabled) {
            views.icon.setAlpha(alpha);
        }
        // INVISIBLE rather than GONE keeps the bar's space, so the row's layout does not shift
        // when the selection changes.
        views.side.setVisibility(selected && sideSelectorEnabled ? VISIBLE : INVISIBLE);
    }

    public static class Views {
        public TextView label;
        public ImageView icon;
        public ImageView side;

        public Views(SelectableItemView view) {
            label = view.findViewById(R.id.txtOption);
            icon = view.findViewById(R.id.imgOptionSelector);
            side = view.findViewById(R.id.imgOptionSelectorSide);
        }
    }
}
