/*
 * Declares Room access to the parent_companies table: a replace-on-conflict insert, an observable
 * lookup by CompanyID, and removal of all rows.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.ParentCompanyDetails;

import io.reactivex.Flowable;

@Dao
public interface ParentCompaniesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ParentCompanyDetails companiesEntity);

    /**
     * CompanyID is the key, so at most one row matches.
     */
    @io.reactivex.annotations.Nullable
    @Query("SELECT * from parent_companies where CompanyID == :companyId")
    Flowable<ParentCompanyDetails> getParentCompanies(int companyId);

    /**
     * Clears the table for every company, with no filter.
     */
    @Query("delete from parent_companies")
    void deleteAll();

}
