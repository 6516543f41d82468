/*
 * Declares the reads, inserts and deletes on range options; the one read is returned as a Flowable
 * that can keep emitting lists.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.RangeOption;

import io.reactivex.Flowable;

import java.util.List;

public interface RangeOptionDao {
    // @formatter:off
    Flowable<List<RangeOption>> getSelectedRange(String itemRangeId, int parentCompanyId);

    void insert(RangeOption m);

    void insertAll(List<RangeOption> entitieList);

    void deleteAll();

    void deleteItemRangeOptionsByIds(List<Integer> ids, int parentCompanyId);
    //@formatter:on
}
