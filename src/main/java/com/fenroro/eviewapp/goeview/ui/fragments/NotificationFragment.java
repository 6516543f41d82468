/*
 * Shows the user's notification log in a list and lets the user swipe a row to mark it read or
 * delete it, or delete every row from the menu. onCreate captures the activity and view model.
 * onViewCreated then builds the preference helper, API client, adapter and Utils that the later
 * methods share, and loads rows from the local store. mItems is the shared list behind the
 * adapter: setData replaces it, while markAsRead and deleteNoti change it first and then send the
 * server request through RetryHelper. A confirmed read is written back to the local store with
 * insertNotifications, and a confirmed delete is removed from it with deleteNotifications.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.NotificationAdapter;
import com.fenroro.eviewapp.goeview.databinding.FragmentNotificationBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.models.NotificationLogsList;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.RespNotification;
import com.fenroro.eviewapp.goeview.network.response.RespUpdateNotiStatus;
import com.fenroro.eviewapp.goeview.service.NetworkUtil;
import com.fenroro.eviewapp.goeview.utils.APIName;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.SwipeHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationFragment extends Fragment {
    private static final String TAG = "NotificationFragment";
    protected ApiInterface apiService;
    protected PreferenceHelper helper;
    protected Utils utils;
    private FragmentActivity mActivity;
    private FragmentNotificationBinding mBinding;
    private DashBoardViewModel viewModel;
    /**
     * User id read from the "userId" preference in onViewCreated, 0 when absent; it is passed to
     * both the local query and the local delete.
     */
    private int uId;
    /**
     * Rows currently shown. It starts empty and is replaced, not copied, by setData, which also
     * passes that list to the adapter. Swipe positions index into it.
     */
    private List<NotificationLogsList> mItems = new ArrayList<>();
    private NotificationAdapter notificationAdapter;
    private Call<RespNotification> notificationCall;
    /**
     * Shared by markAsRead and deleteNoti, so it holds only the most recently started read or
     * delete request.
     */
    private Call<RespUpdateNotiStatus> updateCall;

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding exposes rvNotification, pbNotification and tvNoMsg as mBinding fields;
        // attachToParent is false because the fragment manager adds the root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_activity_notification));

        // These objects are built here rather than in onCreate, so helper, apiService and utils
        // stay null until the view exists. mActivity is already set by onCreate at this point.
        helper = new PreferenceHelper(mActivity, "eViewConfigs");
        apiService = ApiClient.getClient(mActivity).create(ApiInterface.class);
        notificationAdapter = new NotificationAdapter(mActivity);
        utils = new Utils(mActivity);

        // A missing userId becomes 0, and that value is used unchanged for the local load.
        uId = helper.LoadIntPref("userId", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvNotification.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes never change its own size, so item updates
        // skip a full relayout.
        mBinding.rvNotification.setHasFixedSize(true);
        mBinding.rvNotification.setAdapter(notificationAdapter);

        // The anonymous SwipeHelper is not stored; it receives the RecyclerView in its
        // constructor. rtl picks the button set: a right-to-left swipe offers Delete, the other
        // direction offers Read.
        new SwipeHelper(getActivity(), mBinding.rvNotification) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons, boolean rtl) {
                if (rtl) {
                    underlayButtons.add(new UnderlayButton("Delete", 0, true, Color.parseColor("#FF3C30"), new UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {
                            // Both buttons use the same gate. The device must be online and not
                            // isRecohWithExtension, and offline mode must be off; otherwise a
                            // dialog or no-internet notice explains why nothing happened. pos is
                            // the swiped position and indexes mItems.
                            if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                                if (!Utils.isOfflineMode(getActivity())) {
                                    // false selects single-row deletion of the row at pos.
                                    deleteNoti(pos, false);
                                } else {
                                    Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                                }
                            } else {
                                Utils.noInternet(mActivity);
                            }
                        }
                    }));
                } else {
                    underlayButtons.add(new UnderlayButton("Read", 0, false, Color.parseColor("#C7C7CB"), new UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {
                            if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                                if (!Utils.isOfflineMode(getActivity())) {
                                    markAsRead(pos);
                                } else {
                                    Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                                }
                            } else {
                                Utils.noInternet(mActivity);
                            }
                        }
                    }));
                }
            }
        };
        // At view creation only the local store is read; no server request is made here.
        fetchLocalNotification();
    }

    /**
     * Marks the row at pos read optimistically: the flag is set and the list redrawn before the
     * request goes out, and each failure path clears it again. A row that is already viewed only
     * gets a toast. Example: tapping Read on an unread row shows it read at once; if the server
     * answers with status false, it turns unread again and the server's error message is shown.
     */
    private void markAsRead(int pos) {
        // A second connectivity check after the click handler's; TYPE_NOT_CONNECTED stops before
        // anything changes.
        int isConncted = NetworkUtil.getConnectivityStatusString(mActivity);

        if (isConncted == NetworkUtil.TYPE_NOT_CONNECTED) {
            utils.showToast(R.string.msg_need_internet);
        } else {
            if (mItems.get(pos).isIsViewed()) {
                utils.showToast(R.string.d_msg_mark_read);
            } else {
                // Held in a final local so the callbacks revert or persist this exact object,
                // whatever later happens to mItems.
                final NotificationLogsList item = mItems.get(pos);
                item.setIsViewed(true);
                notificationAdapter.notifyDataSetChanged();

                // Sends the email, token and company id from preferences plus device details; only
                // the notification log id identifies the row.
                updateCall = apiService.UPDATE_NOTI_STATUS_CALL
                        (
                                helper.LoadStringPref("email", ""),
                                Utils.getAuthenticationToken(getContext()),
                                String.valueOf(helper.LoadIntPref("company_id", 0)),
                                String.valueOf(mItems.get(pos).getNotificationLogID()),
                                AppConfig.DEVICE_TYPE,
                                Utils.getDeviceId(getContext()),
                                "",
                                Utils.getAppVersion(getContext()),
                                Utils.getDeviceInfo(), Utils.getNetworkInfo(getContext()),
                                Utils.getOSVersion(), Utils.getTotalInternalMemorySize(),
                                Utils.getAvailableInternalMemorySize()
                        );
                RetryHelper.enqueueRetry(updateCall, new CustomCallback<RespUpdateNotiStatus>() {
                    @Override
                    public void onResponse(Call<RespUpdateNotiStatus> call, Response<RespUpdateNotiStatus> response) {
                        RespUpdateNotiStatus mUpdateRes = response.body();
                        // Status false means the server refused. The flag is undone and the error
                        // is shown, and an expired-token code also opens the session time-out
                        // flow.
                        if (!mUpdateRes.isStatus()) {
                            item.setIsViewed(false);
                            notificationAdapter.notifyDataSetChanged();
                            mBinding.pbNotification.setVisibility(View.GONE);
                            utils.showError(mUpdateRes.getErrorMessage());
                            if (mUpdateRes.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                                Utils.showSessionTimeOut(getActivity());
                            }
                        } else {
                            // Only after the server confirms is the single changed item written to
                            // the local store. A store error is shown and logged, but the row
                            // stays read on screen.
                            viewModel.insertNotifications(Collections.singletonList(item), new DbCallback() {
                                @Override
                                public void onError(Throwable t) {
                                    utils.showError(t.getLocalizedMessage());
                                    Utils.Log_e(TAG, "markAsRead: " + t.getLocalizedMessage());
                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                        }
                    }

                    // Called with a Throwable when the request could not complete; the row goes
                    // back to unread.
                    @Override
                    public void onFailure(Call<RespUpdateNotiStatus> call, Throwable t) {
                        item.setIsViewed(false);
                        notificationAdapter.notifyDataSetChanged();
                        utils.showError(t.getMessage());
                        Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                    }

                    // RetryHelper reports an unsuccessful response here with its retry count; the
                    // row is reverted and a general toast is shown.
                    @Override
                    public void onFailResponse(int retryCount, Call<RespUpdateNotiStatus> call, Response<RespUpdateNotiStatus> response) {
                        item.setIsViewed(false);
                        notificationAdapter.notifyDataSetChanged();
                        utils.showUToast();
                    }
                });
            }
        }
    }

    /**
     * Deletes one row (isDeleteAll false, pos indexes mItems) or every row (isDeleteAll true, pos
     * ignored). The server receives the ids as one string, while idList keeps them as integers for
     * the local delete.
     */
    private void deleteNoti(int pos, boolean isDeleteAll) {
        int isConncted = NetworkUtil.getConnectivityStatusString(mActivity);

        if (isConncted == NetworkUtil.TYPE_NOT_CONNECTED) {
            utils.showToast(R.string.msg_need_internet);
        } else {
            // Items leave mItems and the adapter before the request is sent. The callbacks below
            // never put items back; a deletion the server confirms leaves the local store too.
            String notiID = "";
            ArrayList<Integer> idList = new ArrayList<>();
            if (!isDeleteAll) {
                // Read the id before the item is removed from the list
                notiID = String.valueOf(mItems.get(pos).getNotificationLogID());
                idList.add(mItems.get(pos).getNotificationLogID());
                // notifyItemRemoved updates just that position instead of redrawing the whole
                // list.
                mItems.remove(pos);
                notificationAdapter.notifyItemRemoved(pos);
            } else {
                for (NotificationLogsList item : mItems) {
                    idList.add(item.getNotificationLogID());
                }
                // List.toString gives "[12, 15, 20]", so stripping the brackets sends "12, 15,
                // 20", with a space after each comma.
                notiID = idList.toString().replace("[", "").replace("]", "");
                mItems.clear();
                notificationAdapter.notifyDataSetChanged();
            }
            updateCall = apiService.DELETE_NOTI_CALL
                    (
                            helper.LoadStringPref("email", ""),
                            Utils.getAuthenticationToken(getContext()),
                            String.valueOf(helper.LoadIntPref("company_id", 0)),
                            notiID,
                            AppConfig.DEVICE_TYPE,
                            Utils.getDeviceId(getContext()),
                            "",
                            Utils.getAppVersion(getContext()),
                            Utils.getDeviceInfo(), Utils.getNetworkInfo(getContext()),
                            Utils.getOSVersion(), Utils.getTotalInternalMemorySize(),
                            Utils.getAvailableInternalMemorySize()
                    );
            // The same server request shape as markAsRead, with notiID in place of a single id.
            RetryHelper.enqueueRetry(updateCall, new CustomCallback<RespUpdateNotiStatus>() {
                @Override
                public void onResponse(Call<RespUpdateNotiStatus> call, Response<RespUpdateNotiStatus> response) {
                    RespUpdateNotiStatus mUpdateRes = response.body();
                    // The local store is changed only when status is true. On a refusal the error
                    // is reported, and the rows already gone from the screen are still stored
                    // locally.
                    if (!mUpdateRes.isStatus()) {
                        mBinding.pbNotification.setVisibility(View.GONE);
                        utils.showError(mUpdateRes.getErrorMessage());
                        if (mUpdateRes.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                            Utils.showSessionTimeOut(getActivity());
                        }
                    } else {
                        // Passes the integer ids with uId so the view model removes the same rows
                        // from the local store.
                        viewModel.deleteNotifications(idList, uId);
                    }
                }

                @Override
                public void onFailure(Call<RespUpdateNotiStatus> call, Throwable t) {
                    utils.showError(t.getMessage());
                    Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                }

                @Override
                public void onFailResponse(int retryCount, Call<RespUpdateNotiStatus> call, Response<RespUpdateNotiStatus> response) {
                    utils.showUToast();
                }
            });
            // Runs right after the request is queued, not in a callback, so the empty message
            // appears as soon as the last row leaves mItems. Example: deleting the only row leaves
            // size 0 and swaps the list for tvNoMsg.
            if (mItems.size() == 0) {
                mBinding.rvNotification.setVisibility(View.GONE);
                mBinding.tvNoMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The view model hands back a Flowable through FetchData. It is read on the io scheduler and
     * delivered on the main thread, so setData can touch views. Errors from either stage are
     * ignored, which leaves the views as they were.
     */
    private void fetchLocalNotification() {
        viewModel.getNotifications(new FetchData<Flowable<List<NotificationLogsList>>>() {
            @Override
            public void onNext(Flowable<List<NotificationLogsList>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<NotificationLogsList>>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Only one item is requested, so only the first emitted list reaches
                        // setData; later emissions are never requested.
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<NotificationLogsList> notificationLogsLists) {
                        setData(notificationLogsLists);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void onError(Throwable t) {

            }
        }, uId);
    }

    /**
     * Loads notifications from the server and falls back to the local store when there is no
     * connection. It sends the service time saved from the previous answer. The list is hidden and
     * the progress bar shown until setData or an error path hides the bar.
     */
    private void fetchNotification() {
        //Show All
        mBinding.pbNotification.setVisibility(View.VISIBLE);
        mBinding.rvNotification.setVisibility(View.GONE);

        int networkStatus = NetworkUtil.getConnectivityStatusString(mActivity);
        if (networkStatus == NetworkUtil.TYPE_NOT_CONNECTED) {
            //Fetch local notifications
            fetchLocalNotification();
        } else {
            // The preference key comes from Utils.generateTimeStampKey for this API. When no time
            // has been saved yet, an empty string is sent.
            String serviceDateTime = helper.LoadStringPref(Utils.generateTimeStampKey(
                    getContext(),
                    "GetNotificationLogList_ServiceTime",
                    APIName.API.GetNotificationLogsList),
                    "");

            notificationCall = apiService.NOTIFICATION_CALL
                    (
                            helper.LoadStringPref("email", ""),
                            Utils.getAuthenticationToken(getContext()),
                            helper.LoadIntPref("company_id", 0),
                            serviceDateTime,
                            AppConfig.DEVICE_TYPE,
                            Utils.getDeviceId(getContext()),
                            "",
                            Utils.getAppVersion(getContext()),
                            Utils.getDeviceInfo(), Utils.getNetworkInfo(getContext()),
                            Utils.getOSVersion(), Utils.getTotalInternalMemorySize(),
                            Utils.getAvailableInternalMemorySize()
                    );

            RetryHelper.enqueueRetry(notificationCall, new CustomCallback<RespNotification>() {
                @Override
                public void onResponse(Call<RespNotification> call, Response<RespNotification> response) {
                    RespNotification mRes = response.body();
                    // The returned service time is saved before status is checked, so a refused
                    // answer also replaces the stored time used by the next call.
                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getContext(), "GetNotificationLogList_ServiceTime", APIName.API.GetNotificationLogsList), mRes.getServiceDateTime());
                    helper.ApplyPref();

                    if (mRes.isStatus()) {
                        // Server rows go through setData, which also copies them into the local
                        // store.
                        setData(mRes.getNotificationLogsList());
                    } else {
                        mBinding.pbNotification.setVisibility(View.GONE);
                        utils.showError(mRes.getErrorMessage());
                        if (mRes.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                            Utils.showSessionTimeOut(getActivity());
                        }
                    }
                }

                @Override
                public void onFailure(Call<RespNotification> call, Throwable t) {
                    mBinding.pbNotification.setVisibility(View.GONE);
                    utils.showError(t.getMessage());
                    Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                }

                @Override
                public void onFailResponse(int retryCount, Call<RespNotification> call, Response<RespNotification> response) {
                    // An unsuccessful response after RetryHelper's retries hides the progress bar
                    // but leaves the list hidden.
                    mBinding.pbNotification.setVisibility(View.GONE);
                    utils.showUToast();
                }
            });
        }
    }

    /**
     * A non-empty list is shown, stored in mItems and the adapter, and written to the local store
     * with insertNotifications. An empty list hides the progress bar and list and shows tvNoMsg.
     * Rows loaded from the local store also end here and are written back to it.
     */
    private void setData(List<NotificationLogsList> notificationLogsLists) {
        if (notificationLogsLists.size() > 0) {
            mBinding.pbNotification.setVisibility(View.GONE);
            mBinding.rvNotification.setVisibility(View.VISIBLE);
            // mItems now refers to the caller's list, so removals in deleteNoti change that same
            // list.
            mItems = notificationLogsLists;
            notificationAdapter.setItems(notificationLogsLists);
            viewModel.insertNotifications(notificationLogsLists, new DbCallback() {
                @Override
                public void onError(Throwable t) {
                    utils.showError(t.getLocalizedMessage());
                    Utils.Log_e(TAG, "getNotifications: " + t.getLocalizedMessage());
                }

                @Override
                public void onSuccess() {

                }
            });
        } else {
            mBinding.pbNotification.setVisibility(View.GONE);
            mBinding.rvNotification.setVisibility(View.GONE);
            mBinding.tvNoMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs before onViewCreated, so mActivity and viewModel are ready for the view setup and the
     * first local load. ViewModelProvider(this) scopes the view model to this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = getActivity();
        // Without this call onCreateOptionsMenu is not invoked, and the delete-all menu item would
        // never appear.
        setHasOptionsMenu(true);
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_notification, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * action_check_all asks for confirmation and then deletes every row; any other item goes to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_check_all) {
            // With no rows, a toast is shown and false is returned, so no dialog opens and
            // deleteNoti never builds an empty id string.
            if (mItems.size() == 0) {
                utils.showToast(R.string.res_no_items);
                return false;
            }
            // Built as not cancelable, so the dialog closes only through Yes or No.
            new AlertDialog.Builder(mActivity)
                    .setTitle("Notice")
                    .setMessage(R.string.res_delete_all_noti)
                    .setCancelable(false)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // The same online and offline-mode gate as the swipe buttons; position
                            // 0 is passed but unused because isDeleteAll is true.
                            if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                                if (!Utils.isOfflineMode(getActivity())) {
                                    deleteNoti(0, true);
                                } else {
                                    Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                                }
                            } else {
                                Utils.noInternet(mActivity);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
