/*
 * Wraps one list of SaveUpMaintenanceBean_v3, starting empty rather than null, with accessors
 * generated by Lombok's @Data.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SaveUpMaintenanceBean_v3List {
    private List<SaveUpMaintenanceBean_v3> list = new ArrayList<SaveUpMaintenanceBean_v3>();
}
