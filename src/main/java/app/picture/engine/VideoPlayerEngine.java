/*
 * Generic video player contract. createPlayerView builds the View, and each other player call
 * takes the player of type T to bind LocalMedia, prepare, play, pause, stop, release or check
 * playing state. Listeners are added and removed separately.
 */
package app.picture.engine;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

public interface VideoPlayerEngine<T> {
    /*创建播放器*/
    View createPlayerView(Context context);

    /*绑定播放链接*/
    void bindMedia(T player, LocalMedia media);

    /*开始播放*/
    void play(T player);

    /*暂停播放*/
    void pause(T player);

    /*停止播放*/
    void stop(T player);

    /*释放播放器*/
    void release(T player);

    /*设置准备播放*/
    void prepare(T player);

    /*是否播放中*/
    boolean isPlaying(T player);

    /*添加播放器状态监听*/
    void addPlayListener(OnPlayerListener listener);

    /*移除播放器状态监听*/
    void removePlayListener(OnPlayerListener listener);
}
