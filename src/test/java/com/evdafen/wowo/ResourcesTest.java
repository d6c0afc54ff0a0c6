/*
 * Checks each way the app ties code to resources under Robolectric: ButterKnife field and click
 * binding, hand-written bindings with numeric click ids, view binding, data binding through an
 * adapter, numeric ids written into code, the server list array and a custom view's styleable
 * text. Screens are built with Robolectric and their private fields read by reflection through
 * field. Each tap goes through click, which runs the looper after it so the next tap is taken.
 */
package com.evdafen.wowo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdafen.wowo.databinding.ActivityHomeBinding;
import com.evdafen.wowo.databinding.FragmentStrategyItemBinding;
import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.equip.activtiy.EquipIconActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SelectUpMountingsActivity;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.StrategyItemRecyclerViewAdapter;
import com.evdafen.wowo.mvvm.base.BaseViewHolder;
import com.evdafen.wowo.utils.view.widget.BottomTextMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Each kind of resource a job rests on, through the app's own screens and classes. */
public class ResourcesTest extends AppTest {
    /**
     * The application context used to build intents, read strings and inflate layouts.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void butterKnifeBindsTheViewsOfAScreenAndItsPinnedClickId() throws Exception {
        // The screen reads a SwitchBean extra at creation; an empty one is enough.
        Intent intent = new Intent(ctx, EquipIconActivity.class).putExtra("switchBean", new SwitchBean());
        EquipIconActivity screen = Robolectric.buildActivity(EquipIconActivity.class, intent).setup().get();
        // Each bound field must hold an instance of its own declared type, so a missing or
        // mismatched binding fails with the field's name.
        for (String name : new String[]{"out", "recyclerView", "hotDiscuss", "activityEquipIconTv"}) {
            assertTrue(name, EquipIconActivity.class.getDeclaredField(name).getType().isInstance(field(screen, name)));
        }
        TextView title = (TextView) field(screen, "title");
        // The title's text comes from the screen's bound view, so this reads binding and string
        // together.
        assertEquals("按扭设置", title.getText().toString());
        // @OnClick's numeric id 2131302289 is the back button R.id.out.
        click(screen.findViewById(2131302289));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrittenBindingBindsTheFieldsAndTheNumericClickIdsOfItsScreen() throws Exception {
        // The type and shopId extras are given because the screen reads them when it is built.
        Intent intent = new Intent(ctx, SelectUpMountingsActivity.class).putExtra("type", 0).putExtra("shopId", "1");
        SelectUpMountingsActivity screen = Robolectric.buildActivity(SelectUpMountingsActivity.class, intent).setup().get();
        assertEquals("添加配件", ((TextView) field(screen, "titlePercent")).getText().toString());
        // 2131298615 is btn_next: with no part name the form refuses to go on.
        click(screen.findViewById(2131298615));
        // The toast joins two string resources and ！, so both ids must resolve for the text to
        // match.
        assertEquals(ctx.getString(R.string.up_units_write) + ctx.getString(R.string.select_mountings_product_name) + "！", ShadowToast.getTextOfLatestToast());
        // 2131302294 is the back button out_percent.
        click(screen.findViewById(2131302294));
        assertTrue(screen.isFinishing());
    }

    /** ButterKnife ignores clicks until its posted re-enable runs, so that post is run after each click. */
    private static void click(android.view.View v) {
        v.performClick();
        await(() -> true);
    }

    @Test
    public void viewBindingInflatesTheHomeLayout() {
        ActivityHomeBinding home = ActivityHomeBinding.inflate(LayoutInflater.from(ctx));
        // assertSame proves the generated field is the very view inside the inflated tree.
        assertSame(home.bmHome, home.getRoot().findViewById(R.id.bm_home));
        assertNotNull(home.homeBtn);
        assertNotNull(home.bmRecordImage);
    }

    @Test
    public void dataBindingInflatesAnAdapterRowThroughDataBindingUtil() {
        // The adapter is built with null; getViewHolder needs only a parent and view type 0.
        BaseViewHolder row = (BaseViewHolder) new StrategyItemRecyclerViewAdapter(null).getViewHolder(new FrameLayout(ctx), 0);
        FragmentStrategyItemBinding item = (FragmentStrategyItemBinding) row.binding;
        // The binding's root is the holder's item view, so DataBindingUtil wrapped the view the
        // row shows.
        assertSame(item.getRoot(), row.itemView);
        assertSame(item.price, item.getRoot().findViewById(R.id.price));
        assertNotNull(item.image);
    }

    @Test
    public void numericIdsWrittenInTheCodeNameTheirResources() {
        // Pins each literal written in code to its generated constant, so resources that shift ids
        // fail here.
        assertEquals(R.id.out, 2131302289);
        assertEquals(R.string.permission_camera_denied, 2131820747);
        assertEquals(R.drawable.image_defaut, 2131231365);
        // Then reads through the literals themselves to prove they resolve to a non-empty string
        // and a drawable.
        assertFalse(ctx.getString(2131820747).isEmpty());
        assertNotNull(ctx.getDrawable(2131231365));
    }

    @Test
    public void theServerListStartsWithThisMachine() {
        // Entry 0 of the www array is taken as the first server; only its host is compared, so
        // scheme and port may differ.
        String host = Uri.parse(ctx.getResources().getStringArray(R.array.www)[0]).getHost();
        assertTrue(host, host.equals("127.0.0.1") || host.equals("localhost"));
    }

    @Test
    public void bottomMenuReadsItsTextByStyleableIndex() {
        // The text checked is what the menu view set from its styleable attribute when inflated.
        BottomTextMenu home = ActivityHomeBinding.inflate(LayoutInflater.from(ctx)).bmHome;
        assertEquals("首页", ((TextView) home.findViewById(R.id.tv_menu)).getText().toString());
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the exact runtime class, so a field declared in a
        // superclass is not found.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
