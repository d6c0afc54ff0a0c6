// Stand-in for SMSSDK's CountryPage: a country list dialog answering {"page":1,"id":id} to its FakeActivity, or null when dismissed.
package cn.smssdk.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import cn.smssdk.SMSSDK;
import com.mob.tools.FakeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountryPage extends FakeActivity {
    private String countryId;

    public void setCountryId(String id) { countryId = id; }

    public void showForResult(Context c, Intent i, FakeActivity result) {
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        for (String[] n : SMSSDK.COUNTRIES) { ids.add(n[0]); names.add(n[1] + " +" + n[2]); }
        boolean[] picked = {false};
        new AlertDialog.Builder(c).setSingleChoiceItems(names.toArray(new String[0]), ids.indexOf(countryId), (d, which) -> {
            picked[0] = true;
            HashMap<String, Object> data = new HashMap<>();
            data.put("page", 1);
            data.put("id", ids.get(which));
            d.dismiss();
            if (result != null) result.onResult(data);
        }).setOnDismissListener(d -> { if (!picked[0] && result != null) result.onResult(null); }).show();
    }
}
