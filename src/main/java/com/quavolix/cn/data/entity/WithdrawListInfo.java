/*
 * Holds a coded response listing withdrawal records, with helpers that turn the stored integer
 * price and status into display values.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.utils.BigDecimalUtil;

import java.util.List;

public class WithdrawListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String uid;
        public String realName;
        public int balance;
        public String account;
        public int extractPrice;
        public String addTime;
        public String mark;
        public int status;
        public String failMsg;
        public String orderId;
        public int extractType;
        public String successTime;

        public int realExtractPrice() {
            try {
                // Divides extractPrice by 100 through BigDecimalUtil.div, with 0 as its third
                // argument; any exception is logged and the result becomes 0.
                return BigDecimalUtil.div(extractPrice, 100, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public String curStatus() {
            switch (status) {
                case 0:
                    return "审核中";
                case 1:
                    return "已提现";
                case 2:
                    return "未通过";
            }
            // Statuses 0, 1 and 2 map to their labels; any other value, such as 3, gets the
            // unknown-status label.
            return "未知状态";
        }
    }
}
