package com.quavolix.cn.data.entity.task;

/**
 * Sign-in status: id of the sign-in task, whether today is signed, today's gold, days and gold in
 * total.
 */
public class SignInStatusInfo {

    public String id;
    public boolean signinToday;
    public String thatDayGold;
    public String totalDay;
    public String totalGold;
}
