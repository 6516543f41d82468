/*
 * Gathers the app's local-database repositories behind one Android view model for the dashboard
 * and survey screens. The constructor builds one repository per data group from the Application,
 * and each public method forwards its arguments to a single repository call and returns nothing.
 * Reads hand results back asynchronously through a FetchData callback carrying an RxJava Flowable.
 * Writes report through a DbCallback or SuccessCallback where one is passed, and several deletes
 * and updates take none. Arguments are often reordered on the way, mostly moving the callback to
 * the front, and several survey-level updates go through the item-list repository rather than the
 * survey repository.
 */
package com.fenroro.eviewapp.goeview.db.viewModels;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.callbacks.SuccessCallback;
import com.fenroro.eviewapp.goeview.db.repo.AllItemsRepo;
import com.fenroro.eviewapp.goeview.db.repo.CompanyRepo;
import com.fenroro.eviewapp.goeview.db.repo.CompletedSurveyRepo;
import com.fenroro.eviewapp.goeview.db.repo.CompletedTemplateRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemAreasRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemCategoriesRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemFlagListRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemImageRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemListRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemRangesRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemSetsRepo;
import com.fenroro.eviewapp.goeview.db.repo.LocationListRepo;
import com.fenroro.eviewapp.goeview.db.repo.PublicTemplateItemsRepo;
import com.fenroro.eviewapp.goeview.db.repo.PublicTemplateRepo;
import com.fenroro.eviewapp.goeview.db.repo.RangeOptionRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveyRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveySelectedItemsRepo;
import com.fenroro.eviewapp.goeview.db.repo.UserListRepo;
import com.fenroro.eviewapp.goeview.models.AllCountForDashboard;
import com.fenroro.eviewapp.goeview.models.AllItems;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;
import com.fenroro.eviewapp.goeview.models.CompletedTemplates;
import com.fenroro.eviewapp.goeview.models.ItemAreas;
import com.fenroro.eviewapp.goeview.models.ItemCategories;
import com.fenroro.eviewapp.goeview.models.ItemFlagList;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.ItemRanges;
import com.fenroro.eviewapp.goeview.models.ItemSets;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesItemsList;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;
import com.fenroro.eviewapp.goeview.models.RangeOption;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.models.TempItemRanges;
import com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList;
import com.fenroro.eviewapp.goeview.models.UserList;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;

import io.reactivex.Flowable;

import java.util.List;

public class DashBoardViewModel extends CompaniesViewModel {
    private static final String TAG = "DashBoardViewModel";
    /**
     * Each repository field is assigned once in the constructor and never reassigned in this
     * class, so every call on one instance goes through the same repository objects.
     */
    private AllItemsRepo allItemsRepo;
    private ItemAreasRepo itemAreasRepo;
    private ItemCategoriesRepo itemCategoriesRepo;
    private ItemFlagListRepo itemFlagListRepo;
    private ItemImageRepo itemImageRepo;
    private ItemListRepo itemListRepo;
    private ItemRangesRepo itemRangesRepo;
    private ItemSetsRepo itemSetsRepo;
    private LocationListRepo locationListRepo;
    private RangeOptionRepo rangeOptionRepo;
    private SurveyRepo surveyRepo;
    private UserListRepo userListRepo;
    private SurveySelectedItemsRepo surveySelectedItemsRepo;
    private PublicTemplateRepo publicTemplateRepo;
    private PublicTemplateItemsRepo publicTemplateItemsRepo;
    private CompletedTemplateRepo completedTemplateRepo;
    private CompletedSurveyRepo completedSurveyRepo;
    private CompanyRepo companiesRepo;

    /**
     * super(application) runs first, as Java requires, before the repositories are built. Every
     * repository then receives the same Application instance, so none is handed an Activity
     * context from here.
     */
    public DashBoardViewModel(Application application) {
        super(application);
        allItemsRepo         = new AllItemsRepo(application);
        itemAreasRepo        = new ItemAreasRepo(application);
        itemCategoriesRepo   = new ItemCategoriesRepo(application);
        itemFlagListRepo     = new ItemFlagListRepo(application);
        itemImageRepo        = new ItemImageRepo(application);
        itemListRepo         = new ItemListRepo(application);
        itemRangesRepo       = new ItemRangesRepo(application);
        itemSetsRepo         = new ItemSetsRepo(application);
        locationListRepo     = new LocationListRepo(application);
        rangeOptionRepo      = new RangeOptionRepo(application);
        surveyRepo           = new SurveyRepo(application);
        userListRepo         = new UserListRepo(application);
        surveySelectedItemsRepo = new SurveySelectedItemsRepo(application);
        publicTemplateRepo      = new PublicTemplateRepo(application);
        publicTemplateItemsRepo = new PublicTemplateItemsRepo(application);
        completedTemplateRepo      = new CompletedTemplateRepo(application);
        completedSurveyRepo      = new CompletedSurveyRepo(application);
        companiesRepo = new CompanyRepo(application);
    }



    /*COMPANY REPO*/
    @Override
    public void getAll(FetchData<Flowable<List<Companies>>> companiesCallback, int uId) {
        // Company lists for user uId are not returned here. They arrive later as a Flowable passed
        // to companiesCallback.
        companiesRepo.getAllCompanies(companiesCallback, uId);
    }
    public void getDashboardCompanies(FetchData<Flowable<List<Companies>>> companiesCallback, int uId) {
        // Shares getAll's signature but calls a separate repository query, so dashboard and full
        // company lists can differ for the same uId.
        companiesRepo.getDashboardCompanies(companiesCallback, uId);
    }
    public void insert(Companies companies, DbCallback callback) {
        // The outcome of the insert reaches the caller only through callback, since this method
        // returns nothing.
        companiesRepo.insert(companies,callback);
    }
    public void setCompanyId(String localid,int companyid,SuccessCallback callback) {
        // Passes the string localid and the integer companyid in that order to the repository's
        // setComapnyId, and the result comes back through SuccessCallback.
        companiesRepo.setComapnyId(localid,companyid,callback);
    }


    //for userListRepo
    public void insertAllUserList(List<UserList> items, DbCallback dbCallback) {
        // Bulk insert of user rows, with completion reported through dbCallback.
        userListRepo.insertAll(items,dbCallback);
    }

    //for surveyRepo
    public void getAllSurveyDataWithSameParentCompany(int isAdhoc,FetchData<Flowable<List<TempSurvey>>> surveyListCallback, int ParentCompanyId, int userId) {
        // The callback moves from second to first and isAdhoc from first to second.
        // ParentCompanyId and userId keep their order, so swapping those two ints at a call site
        // would still compile but query the wrong rows.
        surveyRepo.getAllSurveyDataWithSameParentCompanyId(surveyListCallback,isAdhoc,ParentCompanyId,userId);
    }
    public void getAllSurveyData(int isAdhoc,FetchData<Flowable<List<TempSurvey>>> surveyListCallback, int surveyId, int ParentCompanyId, int userId) {
        // Same reordering as the method above, with surveyId inserted between isAdhoc and
        // ParentCompanyId. The ints must stay in this order because the compiler cannot tell them
        // apart.
        surveyRepo.getAllSurveyData(surveyListCallback,isAdhoc, surveyId, ParentCompanyId,userId);
    }

    public void getCompletedSurveyWithSameParentCompany(List<Integer> list,FetchData<Flowable<List<TempSurvey>>> surveyListCallback, int ParentCompanyId, int userId) {
        // The Integer list is forwarded after the callback without any check here, so an empty or
        // null list reaches the repository as given.
        surveyRepo.getCompletedSurveyWithSameParentCompany(surveyListCallback,list,ParentCompanyId,userId);
    }
    public void getCompletedSurvey(List<Integer> list,FetchData<Flowable<List<TempSurvey>>> surveyListCallback, int surveyId, int ParentCompanyId, int userId) {
        // Like getCompletedSurveyWithSameParentCompany, but with an extra surveyId placed after
        // the list.
        surveyRepo.getCompletedSurvey(surveyListCallback,list, surveyId, ParentCompanyId,userId);
    }

    public void getSingleSurvey(int isAdhoc,int surveyId,int userId,int parentCompanyId,FetchData<Flowable<Survey>> surveyCallback) {
         // Only the callback moves, to the front. The ints keep the order isAdhoc, surveyId,
         // userId, parentCompanyId, which differs from getAllSurveyData, where the parent company
         // comes before the user.
         surveyRepo.getSingleSurvey(surveyCallback,isAdhoc, surveyId,userId,parentCompanyId);
    }

    public void getFilteredSurvey(int isLocation, int isCompany, int isStatus, String location, String company,
                                  List<String> status, int isAdhoc,int userId,int parentcompanyId,int companyId,FetchData<Flowable<List<TempSurvey>>> surveyListCallback) {
        // Each is* flag pairs with the value after it: isLocation with location, isCompany with
        // company, isStatus with the status list. Apart from the callback moving to the front, all
        // eleven values keep their order.
        surveyRepo.getFilteredSurvey(surveyListCallback, isLocation, isCompany, isStatus, location, company,
                status, isAdhoc,userId,parentcompanyId,companyId);
    }

    //for allitemsrepo
    public void getFilteredAllItems(int isRange, int isArea, int isType, String range,
                                    String area, String Type,int ParentCompanyId,FetchData<Flowable<List<AllItems>>> callback) {
        // Each of isRange, isArea and isType pairs with the string of the same name. The callback
        // moves from last to first and ParentCompanyId stays last.
        allItemsRepo.getFilteredAllItems(callback,isRange, isArea, isType, range, area, Type,ParentCompanyId);
    }
    public void getFilteredAllItemsSelected(int isRange, int isArea, int isType, String range,
                                  String area, String Type, List<Integer> itemId,int ParentCompanyId,FetchData<Flowable<List<AllItems>>> callBack) {
        // Same filter as getFilteredAllItems, with the itemId list inserted just before
        // ParentCompanyId.
        allItemsRepo.getFilteredAllItemsSelected(callBack,isRange, isArea, isType, range, area, Type, itemId,ParentCompanyId);
    }
    public void insertAllSurvey(List<Survey> items, DbCallback dbCallback) {
        // Bulk survey insert, with completion reported through dbCallback.
        surveyRepo.insertAll(items,dbCallback);
    }
    public void deleteSurveysByIds(List<Integer> id, int userId) {
        // Takes no callback, so the caller gets no completion or error signal from this method.
        surveyRepo.deleteSurveysByIds(id,userId);
    }

    //for surveyrepo
    public void deleteSurveysItemByIds(List<Integer> id, int userId) {
        // Despite the item wording, this goes to surveyRepo, not itemListRepo.
        surveyRepo.deleteSurveysItemByIds(id,userId);
    }

    //for surverrepo
    public void insertSurvey(Survey items, DbCallback dbCallback) {
        // Single-survey counterpart of insertAllSurvey, sharing the same repository.
        surveyRepo.insert(items,dbCallback);
    }
    public void setSync(int presentSurveyAssignItemId,int uId)
    {
       // Goes to itemListRepo even though its neighbours work on surveys, and it marks sync by
       // presentSurveyAssignItemId for user uId.
       itemListRepo.setSync(presentSurveyAssignItemId,uId);
    }

    //for rangesoption
    public void getAllRangeOption(String itemRangeID,FetchData<Flowable<List<RangeOption>>> rangeOptionCallback,int parentCompanyId) {
        // Calls the repository's getSelectedRange. The String itemRangeID moves behind the
        // callback, and parentCompanyId stays last.
        rangeOptionRepo.getSelectedRange(rangeOptionCallback,itemRangeID,parentCompanyId);
    }

    //for rangesoption
    public void insertAllRangeOption(List<RangeOption> items, DbCallback dbCallback) {
        // Bulk insert of range options, with completion reported through dbCallback.
        rangeOptionRepo.insertAll(items,dbCallback);
    }

    //for location
    public void getAllLocationList(FetchData<Flowable<List<LocationList>>> locationCallback,int parentCompanId) {
        // Location lists are scoped by parent company only, with no user id.
        locationListRepo.getAll(locationCallback,parentCompanId);
    }

    //for location
    public void insertAllLocationList(List<LocationList> items, DbCallback dbCallback) {
        // Bulk location insert, reported through dbCallback.
        locationListRepo.insertAll(items,dbCallback);
    }
    //for locationListRepo
    public void updateLocationSatus(List<Integer> locationID,int userId) {
        // Applies one status update to every location id in the list for userId, with no
        // completion callback.
        locationListRepo.updateLocationSatus(locationID,userId);
    }

    //for locationListRepo
    public void insertLocation(LocationList items, DbCallback dbCallback) {
        // Single-location insert, reported through dbCallback.
        locationListRepo.insert(items,dbCallback);
    }

    //for locationRepo
    public void getLocation(FetchData<Flowable<LocationList>> locationCallback,int locationId,int userId,int parentCompanyId) {
        // Emits one LocationList rather than a list. The callback moves to the front, and
        // locationId, userId and parentCompanyId keep their order.
        locationListRepo.getLocation(locationCallback,locationId,userId,parentCompanyId);
    }

    //for itemSetsRepo
    public void getAllItemSets(FetchData<Flowable<List<ItemSets>>> callback,int ParentCompanyId,int userId) {
        // Item sets, unlike areas and categories, are scoped by both parent company and user.
        itemSetsRepo.getAll(callback,ParentCompanyId,userId);
    }
    //for itemSetsRepo
    public void insertAllItemSets(List<ItemSets> items, DbCallback dbCallback) {
        // Bulk item-set insert, reported through dbCallback.
        itemSetsRepo.insertAll(items,dbCallback);
    }

    //for itemSetsRepo
    public void deleteItemSetByIds(List<Integer> id,int ParentCompanyId,int UserId) {
        // Deletes by id list within the given parent company and user, with no completion
        // callback.
        itemSetsRepo.deleteItemSetByIds(id,ParentCompanyId,UserId);
    }

    //for allitemsrepo
    public void getAll_AllItems(FetchData<Flowable<List<AllItems>>>itemCallback,int ParentCompanyId) {
        // Unfiltered item list for a parent company. Use getFilteredAllItems for range, area or
        // type filters.
        allItemsRepo.getAll(itemCallback,ParentCompanyId);
    }

    //for allitemsrepo
    public void getSelectedItem(List<Integer> itemIDs,FetchData<Flowable<List<AllItems>>>itemCallback
    ,int ParentCompanyId) {
        // Unlike most reads here, the id list stays ahead of the callback, and ParentCompanyId
        // stays last.
        allItemsRepo.getSelectedItem(itemIDs,itemCallback,ParentCompanyId);
    }

    //for surveySelectedItemsRepo
    public void getFilteredSelectedItems(int surveyId, int isadhoc, int isResponseStatus, int responseStatus,int userId,FetchData<Flowable<List<SurveySelectedItems>>>surveyItemCallBack) {
        // isResponseStatus pairs with responseStatus. The callback moves from last to first, and
        // the five ints keep their order.
        surveySelectedItemsRepo.getFilteredSelectedItems(surveyItemCallBack,surveyId, isadhoc, isResponseStatus, responseStatus,userId);
    }


    //surverySelectedItemRepo
    public void getFilteredSelectedItemsFromDialog(int parentCompanyId, int companyId, int userId, FetchData<Flowable<List<SurveySelectedItems>>> surveylistresult, int categoriesStatus, int areaStatus, int statusActionStatus, int rangeActionStatus, String sortOther, String area, List<Integer> responseStatusOptions, String action, int bookmarkCheck) {
        // The callback moves from fourth to first, then parentCompanyId, companyId and userId
        // follow. The four status ints come next, then sortOther, area, responseStatusOptions,
        // action and bookmarkCheck, all thirteen values in one fixed order.
        surveySelectedItemsRepo.getFilteredSelectedItemsFromDialog(surveylistresult, parentCompanyId, companyId,
                userId,categoriesStatus,areaStatus,statusActionStatus,rangeActionStatus,sortOther,area,responseStatusOptions,action,bookmarkCheck);
    }


    //for allitemsrepo
    public void insertAll_AllItems(List<AllItems> items, DbCallback dbCallback) {
        // Bulk insert into the all-items table, reported through dbCallback.
        allItemsRepo.insertAll(items,dbCallback);
    }

    //for allitemsrepo
    public void deleteItemsByIds(List<Integer> id,int ParentCompanyId) {
        // Deletes by id list within one parent company, with no completion callback.
        allItemsRepo.deleteItemsByIds(id,ParentCompanyId);
    }

    //for allitemsrepo
    public void insertItem(AllItems list) {
        // Takes no callback, so the caller cannot observe when the single insert finishes.
        allItemsRepo.insert(list);
    }

    //for allitemsrepo
    public void deleteItem(int id) {
        // Deletes one item by its int id, with no parent-company scope, unlike deleteItemsByIds.
        allItemsRepo.deleteItem(id);
    }

    //for itemAreasRepo
    public void getAllItemArea(FetchData<Flowable<List<ItemAreas>>> callback,int ParentCompanyId) {
        // Item areas are scoped by parent company only.
        itemAreasRepo.getAll(callback,ParentCompanyId);
    }

    //for itemAreasRepo
    public void insertAllItemArea(List<ItemAreas> items, DbCallback dbCallback) {
        // Bulk area insert, reported through dbCallback.
        itemAreasRepo.insertAll(items,dbCallback);
    }

    //for itemAreasRepo
    public void deleteItemAreaByIds(List<Integer> id,int ParentCompanyId) {
        // Deletes areas by id list within one parent company, with no completion callback.
        itemAreasRepo.deleteItemAreaByIds(id,ParentCompanyId);
    }


    //for itemCategoriesRepo
    public void getAllItemCategories(FetchData<Flowable<List<ItemCategories>>> callback,int ParentCompanyId) {
        // Categories follow the same parent-company-only scope as areas.
        itemCategoriesRepo.getAll(callback,ParentCompanyId);
    }

    //for itemCategoriesRepo
    public void insertAllItemCategories(List<ItemCategories> items, DbCallback dbCallback) {
        // Bulk category insert, reported through dbCallback.
        itemCategoriesRepo.insertAll(items,dbCallback);
    }

    //for itemCategoriesRepo
    public void deleteItemCategoriesByIds(List<Integer> id,int ParentCompanyId) {
        // Deletes categories by id list within one parent company, with no completion callback.
        itemCategoriesRepo.deleteItemCategoriesByIds(id,ParentCompanyId);
    }


    //for itemFlagListRepo
    public void getAllItemFlagList(FetchData<Flowable<List<ItemFlagList>>> callback,
                                   int parentCompanyId,int userId) {
        // Flag lists are scoped by both parent company and user.
        itemFlagListRepo.getAll(callback,parentCompanyId, userId);
    }

    //for itemFlagListRepo
    public void insertAllItemFlagList(List<ItemFlagList> items, DbCallback dbCallback) {
        // Bulk flag-list insert, reported through dbCallback.
        itemFlagListRepo.insertAll(items,dbCallback);
    }

    //for itemFlagListRepo
    public void deleteFlagListByIds(List<Integer> id,int ParentCompanyId,int UserId) {
        // Deletes flags by id list within the given parent company and user, with no completion
        // callback.
        itemFlagListRepo.deleteFlagListByIds(id,ParentCompanyId,UserId);
    }


    //for itemImageRepo
    public void getAllItemImageBySurveyAssignItemId(int surveyAssignItemId,int userId, FetchData<Flowable<List<ItemImage>>> itemImageCallback) {
        // Calls the repository's getAllItembySurveyAssignItemId, with the callback moved from last
        // to first.
        itemImageRepo.getAllItembySurveyAssignItemId(itemImageCallback,surveyAssignItemId,userId);
    }
    //for itemImageRepo
    public void deleteIds(List<Integer> id,int userId) {
        // Deletes item images through itemImageRepo, scoped by the user.
        itemImageRepo.deleteIds(id,userId);
    }


    //for itemImageRepo
    public void deleteImages(int  id) {
        // Deletes by a single int id. deleteImage deletes by image name, and deleteIds by an id
        // list with a user.
        itemImageRepo.deleteImages(id);
    }



    //for itemImageRepo
    public void insertAllItemImage(List<ItemImage> items, DbCallback dbCallback) {
        // Bulk image insert, reported through dbCallback.
        itemImageRepo.insertAll(items,dbCallback);
    }


    //for itemListRepo
    public void insertAllItemList(List<ItemList> items, DbCallback dbCallback) {
        // Bulk insert of survey item rows, reported through dbCallback.
        itemListRepo.insertAll(items,dbCallback);
    }

    //for itemListRepo
    public void deleteItemListByIds(List<Integer> id,int userId) {
        // Deletes item rows by id list for one user, with no completion callback.
        itemListRepo.deleteItemListByIds(id,userId);
    }




    //for itemListRepo
    public void insertItemList(ItemList itemList, final DbCallback callback) {
        // Single-row counterpart of insertAllItemList. The final modifier on callback has no
        // effect on the forwarding.
        itemListRepo.insert(itemList,callback);
    }

    //for Itemlistrepo
    public void updateSurveyItemStatus(int responseStatus,int itemid,int surveyID,int localSurveyAssignItemId,int userId) {
        // Item response status is written through itemListRepo, keyed by item id, survey id and
        // the local assign-item id for one user.
        itemListRepo.updateSurveyItemStatus(responseStatus,itemid,surveyID,localSurveyAssignItemId,userId);
    }

    //for Itemlistrepo
    public void updateSurveyStatus(int status,int surveyID,int UId) {
        // A survey-level status change that also goes through itemListRepo, not surveyRepo.
        itemListRepo.updateSurveyStatus(status,surveyID,UId);
    }

    //for Itemlistrepo
    public void updateSurveySignature(String signature,String signedBy,String signedByDesignation,String signedDateTime,int surveyID,int UId,int parentcompId) {
        // All four signature strings, including signedDateTime, are forwarded untouched. No
        // parsing or formatting happens here, so callers must supply the stored format.
        itemListRepo.updateSurveySignature(signature,signedBy,signedByDesignation,signedDateTime,surveyID
                ,UId,parentcompId);
    }

    //for Itemlistrepo
    public void updateSurvey(int status,String completedtime,Integer surveyID,int UId) {
        // Sets status together with a completion time string, which is likewise stored as given.
        itemListRepo.updateSurvey(status,completedtime,surveyID,UId);
    }

    //for Itemlistrepo
    public void markedAsFlaggedSurvey(int flagStatus,Integer surveyID,int UserId) {
        // Flag state for a whole survey, also routed through itemListRepo.
        itemListRepo.markedAsFlaggedSurvey(flagStatus,surveyID,UserId);
    }

    //for Itemlistrepo
    public void updateSurveyItem(int InProgValue,Integer surveyID,int UserId) {
        // Writes InProgValue for the survey's items for one user.
        itemListRepo.updateSurveyItem(InProgValue,surveyID,UserId);
    }

    //for Itemlistrepo
    public void updateLatLngItemResponse(double lat, double lng,int localSurveyAssignItemId,int UserId) {
        // Stores coordinates on one item response, identified by its local assign-item id and
        // user.
        itemListRepo.updateLatLngItemResponse(lat,lng,localSurveyAssignItemId,UserId);
    }


    //for Itemlistrepo
    public void updateSyncIterate(int syncStatus,int itemSetId,int surveyId) {
        // Unlike most item-list updates, this one takes no user id. It is keyed by item set and
        // survey only.
        itemListRepo.updateSyncIterate(syncStatus,itemSetId,surveyId);
    }

    //for itemRangesRepo
    public void getAllItemRanges(FetchData<Flowable<List<ItemRanges>>> itemRangesCallback,int parentCompanyId) {
        // Plain range rows for a parent company.
        itemRangesRepo.getAll(itemRangesCallback,parentCompanyId);
    }


    //for itemRangesRepo
    public void getAllItemwithCount(FetchData<Flowable<List<TempItemRanges>>> itemRangesCallback,int parentCompanyId) {
        // Returns TempItemRanges rows, a separate query and type from getAllItemRanges.
        itemRangesRepo.getAllItemwithCount(itemRangesCallback,parentCompanyId);
    }

    //for itemRangesRepo
    public void insertAllItemRanges(List<ItemRanges> items, DbCallback dbCallback) {
        // Bulk range insert, reported through dbCallback.
        itemRangesRepo.insertAll(items,dbCallback);
    }

    //for itemRangesRepo
    public void deleteItemRangeByIds(List<Integer> id,int ParentCompanyId) {
        // Deletes ranges by id list within one parent company, with no completion callback.
        itemRangesRepo.deleteItemRangeByIds(id,ParentCompanyId);
    }

    //for rangeOptionRepo
    public void deleteItemRangeOptionByIds(List<Integer> id,int ParentCompanyId) {
        // Goes to rangeOptionRepo's deleteItemRangeOptionsByIds, not to itemRangesRepo. Deleting
        // ranges and deleting their options are separate calls.
        rangeOptionRepo.deleteItemRangeOptionsByIds(id,ParentCompanyId);
    }

    //for publictemplate
    public void insertAllPublicTemplateList(List<PublicTemplatesList> items, DbCallback dbCallback) {
        // Template headers are inserted separately from their items, which go through
        // insertAllPublicTemplateItemList.
        publicTemplateRepo.insertAll(items,dbCallback);
    }

    //for publictemplateItem
    public void insertAllPublicTemplateItemList(List<PublicTemplatesItemsList> items, DbCallback dbCallback) {
        // Bulk insert of template items into a repository separate from the template headers.
        publicTemplateItemsRepo.insertAll(items,dbCallback);
    }


    //for publictemplate
    public void getAllTemplates(FetchData<Flowable<List<TempPublicTemplatesList>>> callback, int ParentCompanyId,int userId) {
        // Returns TempPublicTemplatesList rows scoped by parent company and user.
        publicTemplateRepo.getAll(callback,ParentCompanyId,userId);
    }

    //for publictemplate
    public void getAllTemplatesWithForCompany(FetchData<Flowable<List<TempPublicTemplatesList>>> callback,int CompanyId, int ParentCompanyId,int userId) {
        // Adds a CompanyId scope ahead of ParentCompanyId, and the repository method is
        // getAllWithForCompanyId.
        publicTemplateRepo.getAllWithForCompanyId(callback,CompanyId,ParentCompanyId,userId);
    }

    //for CompletedTemplateRepo
    public void insertAllCompletedTemplates(List<CompletedTemplates> items, DbCallback dbCallback) {
        // Bulk insert of completed templates, reported through dbCallback.
        completedTemplateRepo.insertAll(items,dbCallback);
    }

    //for completedsurveyrepo
    public void insertAllCompletedSurvey(List<CompletedSurvey> items, DbCallback dbCallback) {
        // Bulk insert of completed surveys, reported through dbCallback.
        completedSurveyRepo.insertAll(items,dbCallback);
    }

    //for completedsurveyrepo
    public void getAllCompletedSurveys(int CompanyId, int ParentCompanyId,int userId, FetchData<Flowable<List<CompletedSurvey>>> completedSurveyCallback) {
        // The callback stays last here, so the argument order is identical on both sides.
        completedSurveyRepo.getAll(CompanyId,ParentCompanyId,userId,completedSurveyCallback);
    }

    //for completedsurveyepo
    public void deleteCompletedSurveys(List<Integer> id, DbCallback dbCallback) {
        // Unlike most deletes in this class, this one reports through a DbCallback.
        completedSurveyRepo.deleteCompletedSurveysByIds(id, dbCallback);
    }


    //for itemListRepo
    public void getMaxIterations(int surveyId, int surveyAssignItemId,int userId, FetchData<Flowable<Integer>> maxInteration) {
        // Calls the repository's getMaxIteration. The single Integer for the survey, assign item
        // and user arrives through maxInteration.
        itemListRepo.getMaxIteration(surveyId, surveyAssignItemId,userId,maxInteration);
    }

    //for surveySelectedItemsRepo
    public void getNumberOfRowsForCompletedItem(int surveyId, int userId,FetchData<Flowable<Integer>> surveyItemCount) {
        // The count arrives as a Flowable of Integer through surveyItemCount.
        surveySelectedItemsRepo.getNumberOfRowsForCompletedItem(surveyId, userId, surveyItemCount);
    }

    //for companiesRepo
    @Override
    public void getAllCountForDashboard(int CompanyId, int ParentCompanyId, int userId, FetchData<Flowable<AllCountForDashboard>> allcountcallback) {
        // Overrides the parent so dashboard counts come from this class's companiesRepo. The
        // argument order is unchanged.
        companiesRepo.getAllCountForDashboard(CompanyId,ParentCompanyId,userId,allcountcallback);
    }

    //for itemListRepo
    public void getUnSyncIterationBySurvey(int userID,int suveyId, int itemSetId,FetchData<Flowable<List<ItemList>>> iterations) {
        // Calls getUnsyncIterationsBySurvey with the ints in the order userID, suveyId, itemSetId.
        itemListRepo.getUnsyncIterationsBySurvey(userID,suveyId,itemSetId,iterations);
    }

    //for itemListRepo
    public void getMaxSurveyAssignItemId(FetchData<Flowable<Integer>> surveyAssignItemId) {
        // Takes no filter, so the maximum is taken over whatever rows the repository query covers.
        itemListRepo.getMaxSurveyAssignItemId(surveyAssignItemId);
    }

    //for itemListRepo
    public void getMaxSortOrder(int surveyId, FetchData<Flowable<Integer>> sortOrder) {
        // Maximum sort order within one survey, delivered through sortOrder.
        itemListRepo.getMaxSortOrder(surveyId,sortOrder);
    }
    //for surveyRepo
    public void updateAllIds(int surveyId, String localSurveyId, int itemId, String localItemId, int surveyAssignItemId, int sortOrder, String localSurveyAssignItemId, int companyId, String localCompanyId, int clientLocationId, String localClientLocationId, String address, SuccessCallback errorcallback) {
        // Forwards thirteen values in unchanged order. Each integer id is followed by its string
        // local counterpart, and sortOrder and address sit between the pairs, so reordering any
        // two same-typed arguments would compile silently.
        surveyRepo.updateAllIds(surveyId, localSurveyId, itemId, localItemId, surveyAssignItemId, sortOrder, localSurveyAssignItemId, companyId, localCompanyId, clientLocationId, localClientLocationId, address, errorcallback);
    }


    //for surveyRepo
    public void syncAllIds(int mobileSurveyId, int mobileItemId, int mobileSurveyAssignItemId) {
        // Three ints in one fixed order, with no callback.
        surveyRepo.syncAllIds(mobileSurveyId,mobileItemId,mobileSurveyAssignItemId);
    }

    //for surveyRepo
    public void deleteAllCompletedSurvey(List<Integer> id) {
        // Clears completed surveys by id. Their items and images are removed only by the separate
        // deleteAllCompletedSurveyItems and deleteAllCompletedSurveyImages calls, which this class
        // never makes on its own.
        surveyRepo.deleteAllCompletedSurvey(id);
    }

    //for itemListRepo
    public void deleteAllCompletedSurveyItems(List<Integer> id) {
        // Item-list side of clearing completed surveys, taking the same id list.
        itemListRepo.deleteAllCompletedSurveyItems(id);
    }

    //for itemImageRepo
    public void deleteAllCompletedSurveyImages(List<Integer> id) {
        // Image side of clearing completed surveys, taking the same id list.
        itemImageRepo.deleteAllCompletedSurveyImages(id);
    }

    //for itemImageRepo
    public void deleteImage(String imageName) {
        // Deletes images matching a name string rather than an id.
        itemImageRepo.deleteImage(imageName);
    }

    //for itemListRepo
    public void updateSurveyItemResponse(String responseString,int itemid,int surveyID,int localSurveyAssignItemId,int userId) {
        // Writes the response text, keyed the same way as updateSurveyItemStatus.
        itemListRepo.updateSurveyItemResponse(responseString,itemid,surveyID,localSurveyAssignItemId,userId);
    }

    //for itemListRepo
    public void updateSurveyItemStatusReset(Integer surveyID, int userId) {
        // Resets item status for one survey and user, with no callback.
        itemListRepo.updateSurveyItemStatusReset(surveyID,  userId);
    }

    //for itemListRepo
    public void getItemSetIdForUnSyncIteration(int surveyId,int UserId, FetchData<Flowable<List<Integer>>> itemSetIdData) {
        // The item-set ids that still have unsynced iterations arrive as a list through
        // itemSetIdData.
        itemListRepo.getItemSetIdForUnSyncIteration(surveyId,UserId,itemSetIdData);
    }

    //for itemListRepo
    public void updateSurveyItemAsNA(String comments,int responseStatus,int itemid,int surveyID,int localSurveyAssignItemId) {
        // Carries comments and a response status, but unlike updateSurveyItemStatus it takes no
        // user id.
        itemListRepo.updateSurveyItemAsNA(comments,responseStatus,itemid,surveyID,localSurveyAssignItemId);
    }

    //for surveyRepo
    public void getMaxSurveyId(FetchData<Flowable<Integer>> surveyId) {
        // Highest survey id, delivered through the surveyId callback.
        surveyRepo.getMaxSurveyId(surveyId);
    }

    public void deletePublicTemplateByIds(Integer id) {
        // Despite the plural name, this takes a single Integer id.
        publicTemplateRepo.deletePublicTemplateByIds(id);
    }

    public void deletePublicTemplateItemsByIds(Integer id) {
        // Also takes a single Integer id. Template items are removed independently of the template
        // header.
        publicTemplateItemsRepo.deletePublicTemplateItemsByIds(id);
    }


    public void updateSurveyItemBookMarked(int localSurveyAssignedItemId,int isBookmarked) {
        // Sets the bookmark flag on one item by its local assigned-item id.
        itemListRepo.updateSurveyItemBookMarked(localSurveyAssignedItemId,isBookmarked);
    }

    public void removeBookmarkForSurveyID(int surveyID) {
        // Clears bookmarks by survey id alone, with no user scope.
        itemListRepo.removeBookmarkForSurveyID(surveyID);
    }

    public void getSetItem(int surveyIdTemp, int itemSetId, FetchData<Flowable<List<Integer>>> callBack) {
        // Ids for one item set within one survey arrive through callBack.
        itemListRepo.getSetItem(surveyIdTemp,itemSetId,callBack);
    }

    public void getLatestSurveyAssignItemIdFromLocalId(String localSurveyAssignedItemId, FetchData<Flowable<Integer>> callback) {
        // Calls the repository's getLatestSurveyAssignItemId with the string local id.
        itemListRepo.getLatestSurveyAssignItemId(localSurveyAssignedItemId,callback);
    }

    public void updateResponseFromLocalSurveyAssignItemId(String response,String responseAttention,int responseStatus,int bookmarkCheck,double lat,double lng,String completeDate,int isSync,String localSurveyAssignItemId, DbCallback dbCallback) {
        // Writes all response fields in one call, keyed by the string local assign-item id, and
        // reports through dbCallback.
        itemListRepo.updateResponseFromLocalSurveyAssignItemId(response,responseAttention,responseStatus,bookmarkCheck,lat,lng,completeDate,isSync,localSurveyAssignItemId,dbCallback);
    }

    public void updateResponseFromSurveyAssignItemId(String response,String responseAttention,int responseStatus,int bookmarkCheck,double lat,double lng,String completeDate,int isSync,int surveyAssignItemId,DbCallback dbCallback) {
        // Same ten values as the local-id variant, but keyed by the integer surveyAssignItemId.
        itemListRepo.updateResponseFromSurveyAssignItemId(response,responseAttention,responseStatus,bookmarkCheck,lat,lng,completeDate,isSync,surveyAssignItemId,dbCallback);
    }

    public void setErrorMessage(int surveyId, int uId,String errorMessage) {
        // Sets the error message on the item-list side. setSurveyErrorMessage takes the same
        // arguments but writes through surveyRepo.
        itemListRepo.setErrorMessage(surveyId,uId,errorMessage);
    }

    public void setSurveyErrorMessage(int surveyId, int uId,String errorMessage) {
        // Survey-side error message. Callers that need both item and survey rows updated must call
        // both methods.
        surveyRepo.setErrorMessage(surveyId,uId,errorMessage);
    }
}
