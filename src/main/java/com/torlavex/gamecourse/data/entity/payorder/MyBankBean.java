package com.torlavex.gamecourse.data.entity.payorder;

import java.util.List;

/**
 * 实体类：银行卡号规则（assets/bank.json）及银行图标（assets/bankcode.json）
 */
public class MyBankBean {

    public String bankName;
    public String bankCode;
    public List<Patterns> patterns;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public List<Patterns> getPatterns() {
        return patterns;
    }

    public static class Patterns {
        public String reg;
        public String cardType;

        public String getReg() {
            return reg;
        }

        public String getCardType() {
            return cardType;
        }
    }

    public static class BankLogo {
        public String logo;

        public String getLogo() {
            return logo;
        }
    }
}
