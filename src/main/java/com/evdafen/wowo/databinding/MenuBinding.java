/*
 * Gives typed access to the views of R.layout.menu, whose root is a RelativeLayout. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up six required children by ID
 * and stores them, with the root, in final public fields. It returns only a fully filled binding
 * and otherwise throws a NullPointerException naming the ID it could not find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;

public final class MenuBinding implements ViewBinding {
    /**
     * Kept with its concrete type so getRoot can return a RelativeLayout rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ic;

    @NonNull
    public final TextView menuDatetime;

    @NonNull
    public final LinearLayout menuDelete;

    @NonNull
    public final TextView menuMothandyear;

    @NonNull
    public final TextView menuWeek;

    @NonNull
    public final ViewPager pagerMenu;

    private MenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ic,
            @NonNull TextView menuDatetime, @NonNull LinearLayout menuDelete,
            @NonNull TextView menuMothandyear, @NonNull TextView menuWeek,
            @NonNull ViewPager pagerMenu) {
        this.rootView = rootView;
        this.ic = ic;
        this.menuDatetime = menuDatetime;
        this.menuDelete = menuDelete;
        this.menuMothandyear = menuMothandyear;
        this.menuWeek = menuWeek;
        this.pagerMenu = pagerMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its XML layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only serves to generate the root's layout parameters; attaching is done by
        // addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found, so the return is reached only when all six succeed.
        missingId: {
            id = R.id.ic;
            // findChildViewById searches the views below rootView, not rootView itself.
            ImageView ic = ViewBindings.findChildViewById(rootView, id);
            if (ic == null) {
                break missingId;
            }

            id = R.id.menu_datetime;
            TextView menuDatetime = ViewBindings.findChildViewById(rootView, id);
            if (menuDatetime == null) {
                break missingId;
            }

            id = R.id.menu_delete;
            LinearLayout menuDelete = ViewBindings.findChildViewById(rootView, id);
            if (menuDelete == null) {
                break missingId;
            }

            id = R.id.menu_mothandyear;
            TextView menuMothandyear = ViewBindings.findChildViewById(rootView, id);
            if (menuMothandyear == null) {
                break missingId;
            }

            id = R.id.menu_week;
            TextView menuWeek = ViewBindings.findChildViewById(rootView, id);
            if (menuWeek == null) {
                break missingId;
            }

            id = R.id.pager_menu;
            ViewPager pagerMenu = ViewBindings.findChildViewById(rootView, id);
            if (pagerMenu == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the root passed to bind is a
            // RelativeLayout.
            return new MenuBinding((RelativeLayout) rootView, ic, menuDatetime, menuDelete,
                    menuMothandyear, menuWeek, pagerMenu);
        }
        // For example, if ic is found but menu_datetime is not, id was last set to
        // R.id.menu_datetime and that resource name ends the message; when several views are
        // absent, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
