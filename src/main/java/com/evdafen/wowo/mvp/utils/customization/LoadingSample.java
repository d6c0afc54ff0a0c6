/*
 * Shows and hides a loading overlay made of a RelativeLayout container and an inner LinearLayout
 * panel, with both top margins given in dp. The inner panel's visibility is the state flag. The
 * show methods return early when it is already VISIBLE, and statusOk returns early when it is
 * already GONE, so repeated calls change nothing. While shown, the container carries an empty
 * click listener. statusASA looks the views up by id under a root view and picks the panel.
 */
package com.evdafen.wowo.mvp.utils.customization;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;

import org.xutils.common.util.DensityUtil;

public class LoadingSample {

    /**
     * When marker is false, only the container is hidden and the panels keep their visibility.
     * When marker is true, number selects panel 0, 1 or 2; any other number shows the container
     * with no panel.
     */
    public static void statusASA(View rootView, boolean marker, int number, int marginTop, int secondMarginTop) {

        RelativeLayout rlAll = (RelativeLayout) rootView.findViewById(R.id.a_loading_all);

        if (marker) {
            rlAll.setVisibility(View.VISIBLE);
            switch (number) {
                case 0:
                    // Panel 0 is only made visible, with no margins, no click listener and no
                    // early-return check. The text view found here is not used.
                    LinearLayout llAll0 = (LinearLayout) rootView.findViewById(R.id.a_loading_all_ll0);
                    TextView tvAll0 = (TextView) rootView.findViewById(R.id.a_loading_all_ll0_tv);
                    llAll0.setVisibility(View.VISIBLE);

                    break;
                case 1:
                    LinearLayout llAll1 = (LinearLayout) rootView.findViewById(R.id.a_loading_all_ll1);
                    ProgressBar pbAll1 = (ProgressBar) rootView.findViewById(R.id.a_loading_all_ll1_pb);
                    TextView tvAll1 = (TextView) rootView.findViewById(R.id.a_loading_all_ll1_tv);
                    // Panels 1 and 2 take the shared path, which applies both margins and the
                    // click listener.
                    statusASASA(rlAll, llAll1, pbAll1, tvAll1, marginTop, secondMarginTop);

                    break;
                case 2:
                    LinearLayout llAll2 = (LinearLayout) rootView.findViewById(R.id.a_loading_all_ll2);
                    ProgressBar pbAll2 = (ProgressBar) rootView.findViewById(R.id.a_loading_all_ll2_pb);
                    TextView tvAll2 = (TextView) rootView.findViewById(R.id.a_loading_all_ll2_tv);
                    statusASASA(rlAll, llAll2, pbAll2, tvAll2, marginTop, secondMarginTop);

                    break;
            }


        } else {
            rlAll.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings({"JavadocReference", "JavadocReference"})
    public static void statusASASA(final RelativeLayout rlAll, LinearLayout llAll, ProgressBar pbAll, TextView tvAll, int marginTop, int secondMarginTop) {
        // An already visible panel means the overlay is up, so returning here keeps the margins
        // and listener from the first call.
        if (llAll.getVisibility() == View.VISIBLE)
            return;

        rlAll.setVisibility(View.VISIBLE);
        llAll.setVisibility(View.VISIBLE);
        // Both casts need the views to sit in RelativeLayout parents, since other layout params
        // throw ClassCastException. dip2px converts dp to pixels for the screen density; for
        // example, 48 dp at density 2.0 gives 96 px.
        RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) rlAll.getLayoutParams();
        // Only the top margin is set. Left, right and bottom become 0, replacing any values from
        // the layout file.
        margin.setMargins(0, DensityUtil.dip2px(marginTop), 0, 0);
        rlAll.setLayoutParams(margin);
        RelativeLayout.LayoutParams margin1 = (RelativeLayout.LayoutParams) llAll.getLayoutParams();
        margin1.setMargins(0, DensityUtil.dip2px(secondMarginTop), 0, 0);
        llAll.setLayoutParams(margin1);

        rlAll.setEnabled(true);
        // Setting a listener also makes the container clickable, so taps stop at it instead of
        // reaching views beneath.
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // swallows clicks while the overlay is shown
            }
        });
    }

    @SuppressWarnings({"JavadocReference", "JavadocReference"})
    public static void statusLoading(final RelativeLayout rlAll, LinearLayout llAll, ProgressBar pbAll, TextView tvAll, int marginTop, int secondMarginTop) {
        if (llAll.getVisibility() == View.VISIBLE)
            return;

        rlAll.setVisibility(View.VISIBLE);
        llAll.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) rlAll.getLayoutParams();
        margin.setMargins(0, DensityUtil.dip2px(marginTop), 0, 0);
        rlAll.setLayoutParams(margin);
        RelativeLayout.LayoutParams margin1 = (RelativeLayout.LayoutParams) llAll.getLayoutParams();
        margin1.setMargins(0, DensityUtil.dip2px(secondMarginTop), 0, 0);
        llAll.setLayoutParams(margin1);

        rlAll.setEnabled(true);
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // swallows clicks while the overlay is shown
            }
        });
    }

    public static void statusOk(RelativeLayout rlAll, LinearLayout llAll, ProgressBar pbAll, TextView tvAll) {

        // Only this overload tolerates a null container; llAll must still be non-null.
        if (rlAll == null)
            return;
        if (llAll.getVisibility() == View.GONE)
            return;

        rlAll.setVisibility(View.GONE);
        llAll.setVisibility(View.GONE);
        // The container is disabled, but the click listener set when it was shown stays attached.
        rlAll.setEnabled(false);

    }

    /**
     * Same as the four-argument statusOk, but without the null check on rlAll.
     */
    public static void statusOk(RelativeLayout rlAll, LinearLayout llAll, TextView tvAll) {

        if (llAll.getVisibility() == View.GONE)
            return;

        rlAll.setVisibility(View.GONE);
        llAll.setVisibility(View.GONE);
        rlAll.setEnabled(false);

    }

    /**
     * A variant of statusLoading without a progress bar parameter, with identical steps.
     */
    public static void statusLoading(final RelativeLayout rlAll, LinearLayout llAll, TextView tvAll, int marginTop, int secondMarginTop) {
        if (llAll.getVisibility() == View.VISIBLE)
            return;

        rlAll.setVisibility(View.VISIBLE);
        llAll.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) rlAll.getLayoutParams();
        margin.setMargins(0, DensityUtil.dip2px(marginTop), 0, 0);
        rlAll.setLayoutParams(margin);
        RelativeLayout.LayoutParams margin1 = (RelativeLayout.LayoutParams) llAll.getLayoutParams();
        margin1.setMargins(0, DensityUtil.dip2px(secondMarginTop), 0, 0);
        llAll.setLayoutParams(margin1);

        rlAll.setEnabled(true);
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // swallows clicks while the overlay is shown
            }
        });
    }
}
