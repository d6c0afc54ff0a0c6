/*
 * Binds the views of a rich-text editing screen to fields on RichText222Activity in the
 * ButterKnife style and wires its toolbar clicks. The constructor looks up each required view by
 * resource id under a root view, casts it to the field's type and stores it on the activity.
 * Thirteen of those views also get a debouncing click listener that forwards to the activity's
 * onViewClicked, and each of them is kept in a field here so that unbind can detach exactly those
 * listeners. unbind clears every bound field and listener and may run once only. Construction must
 * happen on the UI thread after the layout exists, because any missing id or wrong view type
 * throws during the lookup.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

import jp.wasabeef.richeditor.RichEditor;

public class RichText222Activity_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; a null value means the binding has already
	 * been released, which makes a second unbind throw.
	 */
	private RichText222Activity target;

	/**
	 * Each of these thirteen fields holds a view that received a click listener, so unbind can
	 * remove exactly those listeners; views bound without a listener have no field here.
	 */
	private View outClickView;
	private View addClickView;
	private View undoClickView;
	private View redoClickView;
	private View insertImageClickView;
	private View txtColorClickView;
	private View bgColorClickView;
	private View boldClickView;
	private View italicClickView;
	private View strikethroughClickView;
	private View underlineClickView;
	private View insertBulletsClickView;
	private View insertNumbersClickView;

	/**
	 * Uses the activity window's decor view as the root, so every id is searched in the whole
	 * window; the activity must already have its content view set.
	 */
	@UiThread
	public RichText222Activity_ViewBinding(RichText222Activity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RichText222Activity_ViewBinding(final RichText222Activity target, View source) {
		this.target = target;

		// Reused for every clickable widget: first found as a plain View so the listener can be
		// attached, then cast into the typed activity field.
		View view;
		// The description string only feeds the exception message thrown when the id is absent
		// from the root.
		view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
		target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
		outClickView = view;
		// The debouncing base drops a second click that arrives before the first has been handled,
		// so double taps do not reach onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All thirteen listeners call the same onViewClicked, so the activity must tell
				// the buttons apart from the view it receives, for example by its id.
				target.onViewClicked(v);
			}
		});
		// Views without a listener are found and cast in a single call; a type mismatch with the
		// layout throws here.
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
		target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
		addClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.activityRichText222Tv = Utils.findRequiredViewAsType(source, R.id.activity_rich_text222_tv, "field 'activityRichText222Tv'", TextView.class);
		// The editor is looked up as a RichEditor, so the layout must declare that library view
		// under this id or the cast fails.
		target.activityRichText222editor = Utils.findRequiredViewAsType(source, R.id.activity_rich_text222editor, "field 'activityRichText222editor'", RichEditor.class);
		view = Utils.findRequiredView(source, R.id.action_undo, "field 'actionUndo' and method 'onViewClicked'");
		target.actionUndo = Utils.castView(view, R.id.action_undo, "field 'actionUndo'", ImageButton.class);
		undoClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_redo, "field 'actionRedo' and method 'onViewClicked'");
		target.actionRedo = Utils.castView(view, R.id.action_redo, "field 'actionRedo'", ImageButton.class);
		redoClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_insert_image, "field 'actionInsertImage' and method 'onViewClicked'");
		target.actionInsertImage = Utils.castView(view, R.id.action_insert_image, "field 'actionInsertImage'", ImageButton.class);
		insertImageClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_txt_color, "field 'actionTxtColor' and method 'onViewClicked'");
		target.actionTxtColor = Utils.castView(view, R.id.action_txt_color, "field 'actionTxtColor'", ImageButton.class);
		txtColorClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_bg_color, "field 'actionBgColor' and method 'onViewClicked'");
		target.actionBgColor = Utils.castView(view, R.id.action_bg_color, "field 'actionBgColor'", ImageButton.class);
		bgColorClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
		target.actionBold = Utils.castView(view, R.id.action_bold, "field 'actionBold'", ImageButton.class);
		boldClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
		target.actionItalic = Utils.castView(view, R.id.action_italic, "field 'actionItalic'", ImageButton.class);
		italicClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onViewClicked'");
		target.actionStrikethrough = Utils.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'", ImageButton.class);
		strikethroughClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onViewClicked'");
		target.actionUnderline = Utils.castView(view, R.id.action_underline, "field 'actionUnderline'", ImageButton.class);
		underlineClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_insert_bullets, "field 'actionInsertBullets' and method 'onViewClicked'");
		target.actionInsertBullets = Utils.castView(view, R.id.action_insert_bullets, "field 'actionInsertBullets'", ImageButton.class);
		insertBulletsClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.action_insert_numbers, "field 'actionInsertNumbers' and method 'onViewClicked'");
		target.actionInsertNumbers = Utils.castView(view, R.id.action_insert_numbers, "field 'actionInsertNumbers'", ImageButton.class);
		insertNumbersClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The remaining views, including the loading panels and their progress bars and texts,
		// only receive references here; nothing in this class shows or hides them.
		target.activityRichText222Tools = Utils.findRequiredViewAsType(source, R.id.activity_rich_text222_tools, "field 'activityRichText222Tools'", HorizontalScrollView.class);
		target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
		target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
		target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
		target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
		target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
		target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
		target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
		target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
		target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
		// The root layout is bound last, but order among the lookups has no effect since each is
		// independent of the others.
		target.activityRichText222 = Utils.findRequiredViewAsType(source, R.id.activity_rich_text222, "field 'activityRichText222'", RelativeLayout.class);
	}

	/**
	 * Fields on the activity are cleared first, then the listeners are detached; the click-view
	 * fields are not null-checked, which relies on the constructor having set all thirteen.
	 */
	@Override
	@CallSuper
	public void unbind() {
		RichText222Activity target = this.target;
		// A repeated call finds target already null and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are reset, so even if a later step fails, a retry still sees
		// the binding as released.
		this.target = null;

		// Nulling the activity fields drops its references to the views, so code using them after
		// unbind fails with a NullPointerException instead of acting on a detached layout.
		target.out = null;
		target.title = null;
		target.add = null;
		target.activityRichText222Tv = null;
		target.activityRichText222editor = null;
		target.actionUndo = null;
		target.actionRedo = null;
		target.actionInsertImage = null;
		target.actionTxtColor = null;
		target.actionBgColor = null;
		target.actionBold = null;
		target.actionItalic = null;
		target.actionStrikethrough = null;
		target.actionUnderline = null;
		target.actionInsertBullets = null;
		target.actionInsertNumbers = null;
		target.activityRichText222Tools = null;
		target.aLoadingAllLl0Tv = null;
		target.aLoadingAllLl0 = null;
		target.aLoadingAllLl1Pb = null;
		target.aLoadingAllLl1Tv = null;
		target.aLoadingAllLl1 = null;
		target.aLoadingAllLl2Pb = null;
		target.aLoadingAllLl2Tv = null;
		target.aLoadingAllLl2 = null;
		target.aLoadingAll = null;
		target.activityRichText222 = null;

		// Removing each listener breaks the reference from the view back to the activity that the
		// anonymous listener captured.
		outClickView.setOnClickListener(null);
		outClickView = null;
		addClickView.setOnClickListener(null);
		addClickView = null;
		undoClickView.setOnClickListener(null);
		undoClickView = null;
		redoClickView.setOnClickListener(null);
		redoClickView = null;
		insertImageClickView.setOnClickListener(null);
		insertImageClickView = null;
		txtColorClickView.setOnClickListener(null);
		txtColorClickView = null;
		bgColorClickView.setOnClickListener(null);
		bgColorClickView = null;
		boldClickView.setOnClickListener(null);
		boldClickView = null;
		italicClickView.setOnClickListener(null);
		italicClickView = null;
		strikethroughClickView.setOnClickListener(null);
		strikethroughClickView = null;
		underlineClickView.setOnClickListener(null);
		underlineClickView = null;
		insertBulletsClickView.setOnClickListener(null);
		insertBulletsClickView = null;
		insertNumbersClickView.setOnClickListener(null);
		insertNumbersClickView = null;
	}
}
