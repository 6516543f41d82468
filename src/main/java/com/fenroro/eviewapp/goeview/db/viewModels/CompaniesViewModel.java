/*
 * Gives screens one entry point to company, parent company, notification, survey, location and
 * completed template data. Every method forwards its arguments to one of six repositories, all
 * built in the constructor from the same Application, and adds no logic of its own. Reads hand
 * back their Flowable through a FetchData callback, and inserts report through a DbCallback.
 * Callers must therefore react inside the callback, since no method returns a value.
 */
package com.fenroro.eviewapp.goeview.db.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.repo.CompanyRepo;
import com.fenroro.eviewapp.goeview.db.repo.CompletedTemplateRepo;
import com.fenroro.eviewapp.goeview.db.repo.LocationListRepo;
import com.fenroro.eviewapp.goeview.db.repo.NotificationsRepo;
import com.fenroro.eviewapp.goeview.db.repo.ParentCompanyRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveyRepo;
import com.fenroro.eviewapp.goeview.models.AllCountForDashboard;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.CompletedTemplates;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.NotificationLogsList;
import com.fenroro.eviewapp.goeview.models.ParentCompanyDetails;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;

import io.reactivex.Flowable;

import java.util.List;

public class CompaniesViewModel extends AndroidViewModel {

    private CompanyRepo mRepository;
    private ParentCompanyRepo mParentCompanyRepo;
    private NotificationsRepo notificationsRepo;
    private SurveyRepo surveyRepo;
    private LocationListRepo locationListRepo;
    private CompletedTemplateRepo completedTemplateRepo;

    /**
     * AndroidViewModel keeps the Application rather than an Activity, so the repositories built
     * here can outlive configuration changes without holding a screen's context.
     */
    public CompaniesViewModel(@NonNull Application application) {
        super(application);
        mRepository = new CompanyRepo(application);
        mParentCompanyRepo = new ParentCompanyRepo(application);
        notificationsRepo = new NotificationsRepo(application);
        surveyRepo = new SurveyRepo(application);
        locationListRepo = new LocationListRepo(application);
        completedTemplateRepo = new CompletedTemplateRepo(application);
    }

    /**
     * The Flowable is not returned here; it reaches the caller through data, and uId is passed on
     * unchanged.
     */
    public void getAll(FetchData<Flowable<List<Companies>>> data, int uId){
        mRepository.getAllCompanies(data, uId);
    }

    public void getAllCompanyWithParentCompanyName(FetchData<Flowable<List<CompanyData>>> companies, int uId){
        mRepository.getAllCompaniesWithParentCompanyName(companies, uId);
    }

    public void getCompaniesWithNotSameParentCompany(FetchData<Flowable<List<CompanyData>>> companies, int uId, int companyId){
        mRepository.getCompaniesWithNotSameParentCompany(companies, uId, companyId);
    }

    public void getParentCompaniesWithParentCompanyName(FetchData<Flowable<List<CompanyData>>> companies, int uId){
        mRepository.getParentCompaniesWithParentCompanyName(companies, uId);
    }

    public void insertAll(List<Companies> company, DbCallback dbCallback){
        mRepository.insertAll(company, dbCallback);
    }

    public void insert(ParentCompanyDetails company, DbCallback dbCallback){
        mParentCompanyRepo.insert(company, dbCallback);
    }

    /**
     * Here the id comes first in both this method and getAllParentCompanies, unlike the other
     * reads, which take the callback before the ids.
     */
    public void getParentCompanyDetails(int parentCompanyID, FetchData<Flowable<ParentCompanyDetails>> data){
         mParentCompanyRepo.getAllParentCompanies(parentCompanyID, data);
    }

    public void getNotifications(FetchData<Flowable<List<NotificationLogsList>>> data, int uId){
        notificationsRepo.getAllNotifications(data, uId);
    }

    public void insertNotifications(List<NotificationLogsList> logs,
                                    DbCallback callback){
        notificationsRepo.insertAll(logs, callback);
    }

    /**
     * Unlike the inserts, this delete takes no callback, so the caller gets no signal of
     * completion or failure.
     */
    public void deleteNotifications(List<Integer> ids, int uId) {
        notificationsRepo.deleteNotifications(ids, uId);
    }

    /**
     * The repository takes the callback as its first argument, so the parameters are reordered on
     * the way through; keep the repository's order when adding filters.
     */
    public void getDashboardSurveyWithSameParentCompanyId(int IsAdhoc, int Issynced, int isAssignedToUser,
                                      FetchData<Flowable<List<TempSurvey>>> dashboardSurvey, int parentcompanyId, int uId){
        surveyRepo.getDashboardSurveyWithSameParentCompanyId(dashboardSurvey,IsAdhoc, Issynced, isAssignedToUser,
                parentcompanyId, uId);
    }

    /**
     * Same as the method above plus companyID, which goes between isAssignedToUser and
     * parentcompanyId in the repository call.
     */
    public void getDashboardSurvey(int IsAdhoc, int Issynced, int isAssignedToUser,
                                      FetchData<Flowable<List<TempSurvey>>> dashboardSurvey, int companyID,int parentcompanyId, int uId){
        surveyRepo.getDashboardSurvey(dashboardSurvey,IsAdhoc, Issynced, isAssignedToUser, companyID,
                parentcompanyId, uId);
    }

    public void getCompanyLocationList(FetchData<Flowable<List<LocationList>>> data,
                                       int companyid, int uId){
        locationListRepo.getCompanyLocation(data,companyid, uId);
    }

    /**
     * Arguments reach getLocationBasedTemplate in the order company, location, then user.
     */
    public void getCompletedTemplates(FetchData<Flowable<List<CompletedTemplates>>> data,
                                      int companyId, int locationId, int userId){
        completedTemplateRepo.getLocationBasedTemplate(data, companyId, locationId, userId );
    }

    /**
     * The Flowable here carries a single AllCountForDashboard rather than a list.
     */
    public void getAllCountForDashboard(int companyId, int parentcomapnyId, int userId, FetchData<Flowable<AllCountForDashboard>> data){
              mRepository.getAllCountForDashboard(companyId, parentcomapnyId, userId, data);
    }
}
