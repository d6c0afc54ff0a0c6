/*
 * Callback contract for an express ad: load errors, render success with size or failure, display,
 * clicks with a type, an option choice, and cancellation.
 */
package ad.callback;

import android.view.View;

public interface ExpressAdListener {
    void onError(int code, String message);
    void onRenderSuccess(View view, float width, float height);
    void onRenderFail(View view, String msg, int code);
    void onAdShow(View view, int type);
    void onAdClicked(View view, int type);
    void onSelected(int index, String option, boolean enforce);
    void onCancel();

}
