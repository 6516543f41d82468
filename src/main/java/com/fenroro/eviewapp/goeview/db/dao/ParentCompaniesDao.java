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
     * The query may match several rows, but only one object is returned. The ORDER BY makes that
     * the row with the lowest ParentCompanyID.
     */
    @io.reactivex.annotations.Nullable
    @Query("SELECT * from parentcompanies where UserID == :uId ORDER BY ParentCompanyID")
    Flowable<ParentCompanyDetails> getParentCompanies(int uId);

    @Query("delete from parentcompanies")
    void deleteAll();

}
