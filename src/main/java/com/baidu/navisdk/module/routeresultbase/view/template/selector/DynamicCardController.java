/*
 * Turns taps on the map into card events: dynamic-overlay clicks and bubble taps become parameter
 * maps passed to the current CardTemplate through dispatchEvent. The card is set with setCard and
 * may be null, in which case taps are dropped. The click listener is added when the controller is
 * built. registerListener and unregisterListener let callers detach and reattach it around the
 * card's lifetime.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.selector;

import androidx.annotation.NonNull;

import com.baidu.baidunavis.maplayer.OnBubbleTapListener;
import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.module.routeresultbase.view.template.CardTemplate;
import com.baidu.navisdk.module.routeresultbase.view.template.bubble.BubbleOverlayManager;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.nplatform.comapi.MapItem;
import com.baidu.nplatform.comapi.basestruct.GeoPoint2;
import com.baidu.platform.comapi.map.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DynamicCardController {

  static {
    new HashMap<>();
  }

  private final BubbleOverlayManager bubbleManager;

  private final BNDynamicOverlay dynamicOverlay;

  /**
   * Only dynamic-overlay clicks whose template id equals this value reach the card.
   */
  private int templateId;

  private CardTemplate card;

  {
    new ArrayList<>();
  }

  /**
   * Field initializers and instance blocks run before this body, so clickListener is already set
   * when it is registered below.
   */
  public DynamicCardController() {
    bubbleManager = new BubbleOverlayManager();
    dynamicOverlay = BNMapController.getInstance().getDynamicOverlay();
    // Registers the click listener at construction; registerListener keeps a single registration.
    BNMapController.getDynamicOverlay().addClickedListener(clickListener);
  }

  // 气泡点击事件
  {
    new OnBubbleTapListener() {
      @Override
      public boolean onTap(int mapLevel, int ovlId, GeoPoint2 point) {
        // The first tap argument is used as the bubble's index in the overlay; a null item or
        // snippet means no event.
        OverlayItem bubbleItem  = bubbleManager.getBubbleItem(mapLevel);

        if (NavLogger.ROUTE_RESULT.isTagLogEnabled()) {
          NavLogger.ROUTE_RESULT.log("DynamicCard111", "onTap " + mapLevel);
          NavLogger.ROUTE_RESULT.log("DynamicCard111", bubbleItem.toString());
        }

        if (bubbleItem != null && bubbleItem.getSnippet() != null) {
          if (card != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("bubbleId", bubbleItem.getSnippet());
            // Bubble events carry -1 as template id and the snippet as "bubbleId".
            card.dispatchEvent(
                -1,
                "idss_click_bubble_id", params
            );
          }
        }
        return false;
      }

      @Override
      public boolean onTap(int i) {
        return false;
      }

      @Override
      public boolean onTap(GeoPoint2 geoPoint2) {
        return false;
      }
    };
  }

  /**
   * 动态图层点击事件
   */
  BNDynamicOverlay.OnClickListener clickListener = new BNDynamicOverlay.OnClickListener() {
    @Override
    public void onClicked(int templateId, int index, String source, @NonNull MapItem mapItem) {
      // For example, a click with templateId 5 and index 3 reaches the card only when the field is
      // also 5, and sends {"mgDataId": 3}.
      if (card != null && templateId == DynamicCardController.this.templateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mgDataId", index);
        card.dispatchEvent(
            templateId,
            "idss_click_mgdata_id", params
        );
      }
    }
  };

  public void setCard(CardTemplate card) {
    this.card = card;
  }

  public void registerListener() {
    if(dynamicOverlay!=null){
      dynamicOverlay.removeClickedListener(clickListener);
      dynamicOverlay.addClickedListener(clickListener);
    }
  }

  public void unregisterListener(){
    if(dynamicOverlay!=null){
      dynamicOverlay.removeClickedListener(clickListener);
    }
  }

}
