/*
 * Response listing income records with integer amounts and balances. realNumber scales the stored
 * number down, and typeText maps the type key to a label.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.utils.BigDecimalUtil;

import java.util.List;

public class IncomeListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int uid;
        public String type;
        public String title;
        public int number;
        public int balance;
        public String mark;
        public String addTime;
        public int pm;
        public String category;
        public String balanceText;
        public int status;


        public int realNumber() {
            try {
                // Divides number by 100 through BigDecimalUtil.div with third argument 0; for
                // example, 500 gives 5. Any exception gives 0.
                return BigDecimalUtil.div(number, 100, 0);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        public String typeText() {
            try {
                // A null type makes the string switch throw NullPointerException, which the catch
                // turns into the same unknown-type label as an unmatched key.
                switch (type) {
                    case "extract"://提现
                        return "提现";
                    case "commission"://佣金
                        return "佣金";
                    case "software"://软件
                        return "软件";
                    case "game"://游戏
                        return "游戏";
                    default:
                        return "未知类型";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "未知类型";
            }
        }
    }
}
