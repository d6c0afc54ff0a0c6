/*
 * Nests a single callback interface whose one method receives an int position.
 */
package com.evdafen.wowo.Interface;

public class OnMyListener {

    public interface OnListener{
        public void onCitySelected(int position);
    }
}
