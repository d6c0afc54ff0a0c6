// Stand-in for SMSSDK's country table: id -> {name, dialling code} for the countries the app offers.
package cn.smssdk;

public class SMSSDK {
    public static final String[][] COUNTRIES = {{"42", "中国", "86"}, {"852", "中国香港", "852"}, {"853", "中国澳门", "853"}, {"886", "中国台湾", "886"}};

    public static String[] getCountry(String id) {
        for (String[] c : COUNTRIES) if (c[0].equals(id)) return new String[]{c[1], c[2]};
        return null;
    }
}
