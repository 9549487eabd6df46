package server;

import com.alibaba.fastjson.JSONObject;

/** Test code only: gives a user money in the stand-in server's store, as a top-up made outside the app would. */
public final class Balance {

    public static void credit(String phone, double yuan) {
        synchronized (Server.STORE) {
            for (JSONObject u : Server.STORE.users.values())
                if (phone.equals(u.getString("mobile")))
                    u.put("balance", u.getDoubleValue("balance") + yuan);
        }
    }
}
