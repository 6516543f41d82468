/*
 * Declares the location list operations: inserts, a full delete, a parent-company read, a
 * company-and-user read, a status update for a list of location ids and a user, and a
 * single-location stream.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.LocationList;

import io.reactivex.Flowable;

import java.util.List;

public interface LocationListDao {

    void insert(LocationList location);

    void insertAll(List<LocationList> locationList);

    void deleteAll();

    Flowable<List<LocationList>> getAllItem(int mParentCompanyId);

    Flowable<List<LocationList>> getCompanyLocation(int companyId, int userId);

    void updateLocationSatus(List<Integer> locationIds, int userId);

    Flowable<LocationList> getLocation(int companyId, int parentCompanyId, int locationId);
}
