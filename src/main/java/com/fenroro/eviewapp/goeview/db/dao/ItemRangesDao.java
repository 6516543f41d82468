/*
 * Declares the operations on item range rows: inserts, a full delete, an id-list delete scoped to
 * a parent company, and two parent-company reads returned as streams, one carrying a per-row
 * count.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.ItemRanges;
import com.fenroro.eviewapp.goeview.models.TempItemRanges;

import io.reactivex.Flowable;

import java.util.List;

public interface ItemRangesDao {

    void insert(ItemRanges itemRangesValue);

    void insertAll(List<ItemRanges> itemRangesList);

    void deleteAll();

    Flowable<List<ItemRanges>> getAllItem(int mParentCompanyId);

    Flowable<List<TempItemRanges>> getAllItemwithCount(int mParentCompanyId);

    void deleteItemRangeByIds(List<Integer> ids, int mParentCompanyId);
}
