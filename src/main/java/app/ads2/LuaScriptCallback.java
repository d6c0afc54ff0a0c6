/*
 * Receives the result of a Lua script fetch. Both outcomes report the time elapsed since this
 * callback was constructed to StatsReporter. A successful response is then passed on to
 * BidScriptEngine to be configured.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.group.ads.BidScriptEngine;
import com.tapsdk.tapad.group.entities.DirichletSdk;

import java.util.Arrays;
import java.util.HashMap;

public final class LuaScriptCallback implements LuaScriptLoader.Callback
{
    //获取Lua脚本接口的耗时
    public final long startTime = System.currentTimeMillis();

    @Override
    public void onSuccess(@NonNull DirichletSdk.LuaScriptResponse response)
    {
        HashMap<String, Object> params = new HashMap<>();
        // The delay is counted from this instance's creation, so it only covers the request if the
        // callback is created when the request starts.
        params.put("delay", System.currentTimeMillis() - this.startTime);
        StatsReporter.getInstance().report(61, params);

        // Reporting runs first, so the delay does not include the time configure takes.
        BidScriptEngine.configure(response.getLuaName(),
                response.getLuaText(), response.getPeriod(),
                response.getTimeOut());
    }

    @Override
    public void onError(int code, Exception e, String msg)
    {
        HashMap<String, Object> params = new HashMap<>();
        params.put("delay", System.currentTimeMillis() - this.startTime);
        params.put("error_code", code);
        params.put("error_msg", msg);
        //错误堆栈
        params.put("error_stack_trace", Arrays.toString(e.getStackTrace()));

        StatsReporter.getInstance().report(62, params);
    }
}
