/*
 * Declares the database's access surface: an abstract subclass of AppDbHelper with twenty-one
 * abstract accessors, each returning a different DAO type. Callers obtain DAOs only through these
 * methods, and because the class is abstract, a concrete subclass must supply every accessor
 * before an instance can exist.
 */
package com.fenroro.eviewapp.goeview.db;

import com.fenroro.eviewapp.goeview.db.dao.AllItemsDao;
import com.fenroro.eviewapp.goeview.db.dao.CompaniesDao;
import com.fenroro.eviewapp.goeview.db.dao.CompletedSurveyDao;
import com.fenroro.eviewapp.goeview.db.dao.CompletedTemplatesDao;
import com.fenroro.eviewapp.goeview.db.dao.DeleteDBDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemAreasDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemCategoriesDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemFlagListDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemImageDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemListDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemRangesDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemSetsDao;
import com.fenroro.eviewapp.goeview.db.dao.LocationListDao;
import com.fenroro.eviewapp.goeview.db.dao.NotificationsDao;
import com.fenroro.eviewapp.goeview.db.dao.ParentCompaniesDao;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesDao;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesItemsDao;
import com.fenroro.eviewapp.goeview.db.dao.RangeOptionDao;
import com.fenroro.eviewapp.goeview.db.dao.SurveyDao;
import com.fenroro.eviewapp.goeview.db.dao.SurveySelectedItemsDao;
import com.fenroro.eviewapp.goeview.db.dao.UserListDao;

public abstract class AppDb extends AppDbHelper {
    /**
     * The accessors take no arguments and hold no state here; whether repeated calls return the
     * same DAO depends on the subclass.
     */
    public abstract AllItemsDao allItemsDao();

    public abstract CompaniesDao companiesDao();

    public abstract ItemAreasDao itemAreasDao();

    public abstract ItemCategoriesDao itemCategoriesDao();

    public abstract ItemFlagListDao itemFlagListDao();

    public abstract ItemImageDao itemImageDao();

    public abstract ItemListDao itemListDao();

    public abstract ItemRangesDao itemRangesDao();

    public abstract ItemSetsDao itemSetsDao();

    public abstract LocationListDao locationListDao();

    public abstract NotificationsDao notificationsDao();

    public abstract ParentCompaniesDao parentCompaniesDao();

    public abstract RangeOptionDao rangeOptionDao();

    public abstract SurveyDao surveyDao();

    public abstract CompletedSurveyDao completedSurveyDao();

    public abstract UserListDao userListDao();

    public abstract CompletedTemplatesDao completedTemplatesDao();

    public abstract PublicTemplatesDao publicTemplatesDao();

    public abstract PublicTemplatesItemsDao publicTemplatesItemsDao();

    public abstract SurveySelectedItemsDao surveySelectedItemsDao();

    public abstract DeleteDBDao deleteDBDao();
}
