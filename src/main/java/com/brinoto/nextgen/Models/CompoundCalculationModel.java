package com.brinoto.nextgen.Models;

/**
 * One period of the compound calculator's table: the period number, the interest earned in it and
 * the balance at its end.
 */
public class CompoundCalculationModel {
    private int index;
    private double interest;
    private double balance;

    public CompoundCalculationModel() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
