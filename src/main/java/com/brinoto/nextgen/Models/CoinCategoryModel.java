/*
 * Three public flags marking a coin's category, Serializable so the object can be passed whole;
 * the two-argument constructor sets the term flags and leaves isArchive false until setArchive or
 * the public field changes it.
 */
package com.brinoto.nextgen.Models;

import java.io.Serializable;

public class CoinCategoryModel implements Serializable {
    public boolean isArchive;
    public boolean longTerm;
    public boolean shortTerm;

    public CoinCategoryModel() {
    }

    public CoinCategoryModel(boolean longTerm, boolean shortTerm) {
        this.longTerm = longTerm;
        this.shortTerm = shortTerm;
    }

    public boolean isArchive() {
        return isArchive;
    }

    public boolean isLongTerm() {
        return longTerm;
    }

    public boolean isShortTerm() {
        return shortTerm;
    }

    public void setArchive(boolean archive) {
        isArchive = archive;
    }

    public void setLongTerm(boolean longTerm) {
        this.longTerm = longTerm;
    }

    public void setShortTerm(boolean shortTerm) {
        this.shortTerm = shortTerm;
    }
}
