/*
 * Declares the inserts, bulk delete and Flowable reads for CompletedTemplates, including a read
 * filtered by company, location and user ID.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.CompletedTemplates;

import io.reactivex.Flowable;

import java.util.List;

public interface CompletedTemplatesDao {
    void insert(CompletedTemplates completedTemplate);

    void insertAll(List<CompletedTemplates> completedTemplateList);

    Flowable<List<CompletedTemplates>> getAll();

    void deleteAll();

    Flowable<List<CompletedTemplates>> getLocationBasedTemplate(int companyId, int locationId, int userId);
}
