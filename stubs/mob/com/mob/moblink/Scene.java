// Stand-in for MobLink's Scene: an in-app path with parameters carried by a link.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;
}
