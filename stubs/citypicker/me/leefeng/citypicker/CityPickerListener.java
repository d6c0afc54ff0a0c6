// Stand-in for leefeng CityPicker's listener: the chosen "province city district", space-separated.
package me.leefeng.citypicker;

public interface CityPickerListener {
    void getCity(String city);
}
