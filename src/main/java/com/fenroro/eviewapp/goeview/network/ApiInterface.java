/*
 * Retrofit contract in which each method maps one endpoint, relative to the base URL, to a Call
 * whose reply body is converted into the named response model. Most calls are form-encoded and end
 * with the same nine device descriptors: DeviceType, DeviceId, DeviceToken, AppVersion,
 * DeviceName, InternetType, OSVersion, TotalStorage and AvailableStorage. Survey answers,
 * iterations, ad hoc surveys, template creation, menus and logs instead take a RequestBody built
 * by the caller. Every form call other than login sends Username and AuthenticationToken, so the
 * caller supplies the token with the user name on each call.
 */
package com.fenroro.eviewapp.goeview.network;

import com.fenroro.eviewapp.goeview.models.CompletedSurveyList;
import com.fenroro.eviewapp.goeview.models.FileHandler.FileUploadHandler;
import com.fenroro.eviewapp.goeview.models.LogResponse;
import com.fenroro.eviewapp.goeview.models.MarkAsCompleteSurvey;
import com.fenroro.eviewapp.goeview.network.response.GetAndroidConfigResponse;
import com.fenroro.eviewapp.goeview.network.response.GetMobileMenuListResponse;
import com.fenroro.eviewapp.goeview.network.response.GetSurveyResponsePendingImages;
import com.fenroro.eviewapp.goeview.network.response.RespAdhocSurvey;
import com.fenroro.eviewapp.goeview.network.response.RespCreatePublicSurveyTemplate;
import com.fenroro.eviewapp.goeview.network.response.RespDashboard;
import com.fenroro.eviewapp.goeview.network.response.RespForgotPassword;
import com.fenroro.eviewapp.goeview.network.response.RespItemArea;
import com.fenroro.eviewapp.goeview.network.response.RespItemCategories;
import com.fenroro.eviewapp.goeview.network.response.RespItemRanges;
import com.fenroro.eviewapp.goeview.network.response.RespItemSets;
import com.fenroro.eviewapp.goeview.network.response.RespItems;
import com.fenroro.eviewapp.goeview.network.response.RespLogin;
import com.fenroro.eviewapp.goeview.network.response.RespNotification;
import com.fenroro.eviewapp.goeview.network.response.RespPublicSurveyTemplate;
import com.fenroro.eviewapp.goeview.network.response.RespSurvey;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyAns;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyIteration;
import com.fenroro.eviewapp.goeview.network.response.RespUpdateNotiStatus;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * Form fields are written in parameter order, and Retrofit skips any field whose value is
     * null, so a null DeviceToken, for example, is absent from the body rather than sent empty.
     * This is the only call that sends Password and the only form call without
     * AuthenticationToken.
     */
    @FormUrlEncoded
    @POST("UserLogin")
    Call<RespLogin> LOGIN_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.Password) String Password,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * The user name goes under the key UserName, from Params.Forgot_Password_Username, not the
     * Username key that every other form call uses, so the two constants must not be swapped when
     * editing Params.
     */
    @FormUrlEncoded
    @POST("ForgotPassword")
    Call<RespForgotPassword> FORGOT_PASSWORD_CALL(
            @Field(Params.Forgot_Password_Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,

            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * Int fields such as CompanyID and DeviceType are sent as decimal text, so CompanyID 12
     * becomes CompanyID=12. ServiceDateTime is passed through exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("DashboardService")
    Call<RespDashboard> DASHBOARD_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * Same field list as DASHBOARD_CALL; only the endpoint and the reply model differ.
     */
    @FormUrlEncoded
    @POST("GetNotificationLogsList")
    Call<RespNotification> NOTIFICATION_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * CompanyID is a String here but an int in most other calls; both reach the form body as the
     * same text, so callers pass the id already converted. Ids is a single field, so several
     * notification ids must be joined into one string by the caller.
     */
    @FormUrlEncoded
    @POST("DeleteSelectedNotifications")
    Call<RespUpdateNotiStatus> DELETE_NOTI_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) String CompanyID,
            @Field(Params.Ids) String Ids,

            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * Same parameter list as DELETE_NOTI_CALL, posting to the bulk status endpoint and reusing its
     * reply model RespUpdateNotiStatus.
     */
    @FormUrlEncoded
    @POST("UpdateBulkStatusNotificationLog")
    Call<RespUpdateNotiStatus> UPDATE_NOTI_STATUS_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) String CompanyID,
            @Field(Params.Ids) String Ids,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * An int array field is expanded into one form pair per element under the same key, so
     * SurveyIDs {3, 7} is sent as SurveyIDs=3&SurveyIDs=7. An empty array adds no SurveyIDs pair
     * at all, and a null array is skipped like any null field.
     */
    @FormUrlEncoded
    @POST("GetAssignSurveyForUser")
    Call<RespSurvey> SURVEY_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.Type) int Type,
            @Field(Params.SurveyIDs) int[] SurveyIDs,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * A RequestBody parameter is sent exactly as the caller built it, including its media type,
     * with no Gson conversion on the way out.
     */
    @POST("SurveyIterations")
    Call<RespSurveyIteration> SURVEY_ITERATION_CALL(
            @Body
                    RequestBody RespSurveyIteration
    );

    /**
     * Two overloads reach CompleteSurvey: this form version sends the ids as repeated SurveyIDs
     * pairs, and the other sends a prebuilt RequestBody. Java picks between them by argument
     * types, so their parameter lists must stay distinct.
     */
    @FormUrlEncoded
    @POST("CompleteSurvey")
    Call<MarkAsCompleteSurvey> MARK_AS_COMPLETE_SURVEY_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.SurveyIDs) int[] SurveyID,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * Body variant of the call above; the content type and field names are whatever the caller's
     * RequestBody carries, and no device fields are added.
     */
    @POST("CompleteSurvey")
    Call<MarkAsCompleteSurvey> MARK_AS_COMPLETE_SURVEY_CALL(
            @Body
                    RequestBody CompleteSurvey
    );

    /**
     * Like the other body calls, this one adds no separate token or device fields. When built by
     * ApiClient, the reply is read into RespSurveyAns by its Gson converter.
     */
    @POST("SurveyItemResponse")
    Call<RespSurveyAns> SURVEY_RESPONSE_CALL(
            @Body
                    RequestBody SurveyItemResponse
    );

    /**
     * This call and the next four (categories, ranges, sets, items) share one identical parameter
     * list and differ only in endpoint and reply model, so a change to the common fields must be
     * made in all five.
     */
    @FormUrlEncoded
    @POST("GetItemArea")
    Call<RespItemArea> ITEM_AREA_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    @FormUrlEncoded
    @POST("GetItemCategories")
    Call<RespItemCategories> ITEM_CATEGORIES_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    @FormUrlEncoded
    @POST("GetItemRange")
    Call<RespItemRanges> ITEM_RANGES_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    @FormUrlEncoded
    @POST("GetItemSets")
    Call<RespItemSets> ITEM_SETS_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    @FormUrlEncoded
    @POST("GetItems")
    Call<RespItems> ITEMS_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ServiceDateTime) String ServiceDateTime,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * Body-based, so neither the device descriptors nor the token are added here; anything the
     * server needs must already be inside the caller's RequestBody.
     */
    @POST("InsertAdhocSurvey")
    Call<RespAdhocSurvey> RESP_ADHOC_SURVEY_CALL(

            @Body
                    RequestBody AdhocSurveyJsonObject
    );

    /**
     * Posted as a raw body, not a form, so any credentials the server checks must be inside that
     * body.
     */
    @POST("GetAllMobileMenuList")
    Call<GetMobileMenuListResponse> GET_MOBILE_MENU(
            @Body
                    RequestBody SurveyItemResponse
    );

    /**
     * This call and COMPLETED_SURVEY_WITH_DATE_CALL post to the same CompletedSurveys endpoint.
     * This one leaves StartDate and EndDate out entirely, while the other adds them after
     * SurveyTemplateID.
     */
    @FormUrlEncoded
    @POST("CompletedSurveys")
    Call<CompletedSurveyList> COMPLETED_SURVEY_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.LocationID) int LocationID,
            @Field(Params.SurveyTemplateID) int SurveyTemplateID,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * StartDate and EndDate are sent as caller-formatted strings. A null date is dropped from the
     * form, which makes that part of the request match COMPLETED_SURVEY_CALL.
     */
    @FormUrlEncoded
    @POST("CompletedSurveys")
    Call<CompletedSurveyList> COMPLETED_SURVEY_WITH_DATE_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.LocationID) int LocationID,
            @Field(Params.SurveyTemplateID) int SurveyTemplateID,
            @Field(Params.StartDate) String StartDate,
            @Field(Params.EndDate) String EndDate,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * SurveyIDs expands into one pair per id, as in SURVEY_CALL.
     */
    @FormUrlEncoded
    @POST("GetSurveyResponsePendingImages")
    Call<GetSurveyResponsePendingImages> GET_PENDING_IMAGES(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.SurveyIDs) int[] SurveyIDs,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );

    /**
     * Plain GET with no query, token or device fields; the URL is the base URL followed by
     * GetAndroidConfig.
     */
    @GET("GetAndroidConfig")
    Call<GetAndroidConfigResponse> GET_ANDROID_CONFIG(
    );

    @POST("http://backend.example/apptracelog/api/AppLog/AddProjectLog")
    Call<LogResponse> REQUEST_LOG(
            @Body
                    RequestBody logRequestBody
    );

    /**
     * The file part is used as built, carrying its own name and filename, while FileTypeID and
     * AllImageFooterText take their part names from the annotations. The footer text therefore
     * travels under AllImageFooterText even though the Java parameter is footerTitle.
     */
    @Multipart
    @POST("FileUploadHandler")
    Call<FileUploadHandler> uploadMultipartImage(@Part MultipartBody.Part file, @Part("FileTypeID") RequestBody fileTypeID, @Part("AllImageFooterText") RequestBody footerTitle);

    /**
     * Shares its name with the form overload below but targets CreateTemplateSurvey, not
     * GetPublicSurveyTemplatesList. Passing a RequestBody selects this one, so the overload chosen
     * decides which endpoint is hit.
     */
    @POST("CreateTemplateSurvey")
    Call<RespCreatePublicSurveyTemplate> PUBLIC_SURVEY_TEMPLATE_CALL(
            @Body
                    RequestBody RespCreatePublicSurveyTemplate
    );

    /**
     * ForCompanyID is an Object converted with toString, so an Integer 5 is sent as
     * ForCompanyID=5, and a null value leaves the field out.
     */
    @FormUrlEncoded
    @POST("GetPublicSurveyTemplatesList")
    Call<RespPublicSurveyTemplate> PUBLIC_SURVEY_TEMPLATE_CALL(
            @Field(Params.Username) String Username,
            @Field(Params.AuthenticationToken) String AuthenticationToken,
            @Field(Params.CompanyID) int CompanyID,
            @Field(Params.ForCompanyID) Object ForCompanyID,
            @Field(Params.DeviceType) int DeviceType,
            @Field(Params.DeviceId) String DeviceId,
            @Field(Params.DeviceToken) String DeviceToken,
            @Field(Params.AppVersion) String AppVersion,
            @Field(Params.DeviceName) String DeviceName,
            @Field(Params.InternetType) String InternetType,
            @Field(Params.OSVersion) String OSVersion,
            @Field(Params.TotalStorage) String TotalStorage,
            @Field(Params.AvailableStorage) String AvailableStorage
    );
}
