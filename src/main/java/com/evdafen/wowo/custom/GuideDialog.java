/*
 * Shows a guide image, loaded from a resource id, in a dialog styled with dialog_guide. The dialog
 * closes when the image is tapped and notifies a GuideDismissListener on every dismissal.
 */
package com.evdafen.wowo.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.ImageUtil;

public class GuideDialog extends Dialog {

	private int resId;

	private GuideDismissListener dialogDismissListener;

	public GuideDialog(Context context, int resId,
			GuideDismissListener dialogDismissListener) {
		super(context, R.style.dialog_guide);
		this.resId = resId;
		this.dialogDismissListener = dialogDismissListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_dialog);
		ImageView iv_guide = (ImageView) findViewById(R.id.iv_guide);
		BitmapDrawable bd = ImageUtil.getDrawable(getContext(), resId);
		iv_guide.setBackgroundDrawable(bd);
		// The dismiss hook is installed in onCreate, so it only takes effect once the dialog has
		// been created; a null listener is skipped.
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (dialogDismissListener != null) {
					dialogDismissListener.onDialogDissmiss();
				}
			}
		});

		// Tapping the image closes the dialog, which in turn fires the dismiss callback above.
		iv_guide.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

	public interface GuideDismissListener {
		public void onDialogDissmiss();
	}

}
