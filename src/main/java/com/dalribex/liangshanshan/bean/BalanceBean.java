/*
 * Holds a balance typed as a String, so arithmetic needs parsing first.
 */
package com.dalribex.liangshanshan.bean;

public class BalanceBean {
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
