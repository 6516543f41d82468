/*
 * Room data-access interface for the companies table, which forms a parent–child hierarchy through
 * parent_company_id. Queries list a company's children, optionally self-joined to the parent row
 * to get its name. A separate query aggregates dashboard counts across all_items, categories and
 * companies. Reads are Flowables that Room re-emits when the queried tables change.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.AllCountForDashboard;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CompaniesDao {
    @Query("SELECT * FROM companies where parent_company_id = :companyId")
    Flowable<List<Companies>> getCompanies(int companyId);
    /**
     * A bound int is never NULL, so the condition is always true and every company row is returned
     * whatever the argument.
     */
    @Query("SELECT * FROM companies WHERE :companyId IS NOT NULL")
    Flowable<List<Companies>> getAllParentCompanies(int companyId);

    @Query("SELECT * FROM companies where parent_company_id = :companyId")
    Flowable<List<Companies>> getDashboardCompanies(int companyId);

    /**
     * Self-join that pairs each child c with a parent p whose id or company_code equals
     * c.parent_company_id, and returns p's id and name as the parent columns. A child matching
     * several parents appears once per match.
     */
    @Query("SELECT c.id, c.company_name,c.company_code, p.id AS parent_company_id, p.company_name AS parent_company_name FROM companies c  " +
            "JOIN companies p ON c.parent_company_id = p.id OR c.parent_company_id = p.company_code OR c.parent_company_id = p.id " +
            "WHERE c.parent_company_id = :companyId")
    Flowable<List<CompanyData>> getCompaniesWithParentCompanyName( int companyId);

    /**
     * Returns the siblings: children of parentCompanyId other than companyId itself.
     */
    @Query("SELECT c.id, c.company_name,c.company_code, p.id AS parent_company_id, p.company_name AS parent_company_name FROM companies c  " +
            "JOIN companies p ON c.parent_company_id = p.id OR c.parent_company_id = p.company_code OR c.parent_company_id = p.id " +
            "WHERE c.parent_company_id = :parentCompanyId AND c.id != :companyId")
    Flowable<List<CompanyData>> getCompaniesWithNotSameParentCompany( int parentCompanyId,int companyId);

    /**
     * Looks up one company by its own id, together with its parent's id and name. The inner join
     * gives an empty list when no parent row matches.
     */
    @Query("SELECT c.id, c.company_name,c.company_code, p.id AS parent_company_id, p.company_name AS parent_company_name FROM companies c  " +
            "JOIN companies p ON c.parent_company_id = p.id OR c.parent_company_id = p.company_code OR c.parent_company_id = p.id " +
            "WHERE c.id = :companyId")
    Flowable<List<CompanyData>> getParentCompaniesWithParentCompanyName( int companyId);

    /**
     * Returns one row of four counts for company id. strftime pulls the month and year out of
     * created_date as text, and CAST turns them into integers, so month 3 matches a month field of
     * "03". Rows whose created_date strftime cannot parse give NULL and are not counted in
     * totalItemsFiltered.
     */
    @Query("SELECT " +
            "(SELECT COUNT(*) FROM all_items WHERE company_id = :id) AS totalItems, " +
            "(SELECT COUNT(*) FROM all_items WHERE company_id = :id AND CAST(strftime('%m', created_date) AS INTEGER) = :month AND CAST(strftime('%Y', created_date) AS INTEGER) = :year) AS totalItemsFiltered, " +
            "(SELECT COUNT(*) FROM categories WHERE company_id = :id) AS totalCategory, " +
            "(SELECT COUNT(*) FROM companies WHERE parent_company_id = :id) AS totalCompanies")
    Flowable<AllCountForDashboard> getAllCountForDashBoard(int id, int month, int year);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Companies companies);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Companies> companies);

    /**
     * Removes every company, whatever its parent.
     */
    @Query("DELETE FROM companies")
    void deleteAll();

    /**
     * Moves the company with id companyId under parentCompanyId. The child id comes first in the
     * arguments and is bound as a String.
     */
    @Query("UPDATE companies SET parent_company_id = :parentCompanyId WHERE id = :companyId")
    void setCompanyId(String companyId, int parentCompanyId);


}
