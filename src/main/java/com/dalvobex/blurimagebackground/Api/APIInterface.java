package com.dalvobex.blurimagebackground.Api;

import j.d_2;
import j.m0.c_2;
import j.m0.e_2;
import j.m0.o;

public interface APIInterface {
    /**
     * Sends account_name to console/api/api.php, and the reply is read as MoreAppList.
     */
    @e_2
    @o("console/api/api.php")
    d_2<MoreAppList> doGetAppList(@c_2("account_name") String account_name);
}
