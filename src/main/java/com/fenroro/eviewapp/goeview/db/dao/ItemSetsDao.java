/*
 * Declares the operations on item set rows: single and bulk inserts, a full delete, and a read and
 * an id-list delete both scoped to a parent company and user.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.ItemSets;

import io.reactivex.Flowable;

import java.util.List;

public interface ItemSetsDao {

    void insert(ItemSets itemSetsValue);

    void insertAll(List<ItemSets> itemSetsList);

    void deleteAll();

    Flowable<List<ItemSets>> getAllItem(int mParentCompanyId, int uId);

    void deleteItemSetByIds(List<Integer> ids, int mParentCompanyId, int uId);
}
