/*
 * Orders ads by getBp() from highest to lowest, so the auction queue polls the highest bid first;
 * equal bids compare as 0.
 */
package com.tapsdk.tapad.group.ads;

import java.util.Comparator;

import app.ads2.DirichletAdBuilder;

public final class BidPriceComparator<T extends DirichletAd<T, D>, D extends DirichletAdBuilder<T, D>> implements Comparator<DirichletAd<T, D>> {

    @Override
    public final int compare(DirichletAd<T, D> o1, DirichletAd<T, D> o2) {
        return o2.getBp() > o1.getBp() ? 1 : o2.getBp() < o1.getBp() ? -1 : 0;
    }
}
