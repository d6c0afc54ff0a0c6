// Stand-in for Boxing's R8-renamed entry point: f = of, k = withIntent, i = start, d = getResult.
package b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import java.util.ArrayList;

public final class a_2 {
    private final Boxing boxing;

    private a_2(Boxing boxing) { this.boxing = boxing; }

    public static a_2 f(BoxingConfig config) { return new a_2(Boxing.of(config)); }

    public a_2 k(Context context, Class<?> cls) { boxing.withIntent(context, cls); return this; }

    public void i(Activity activity, int requestCode) { boxing.start(activity, requestCode); }

    public static ArrayList<BaseMedia> d(Intent data) { return Boxing.getResult(data); }
}
