/*
 * Shows a vertical list of categories loaded from a remote endpoint, and labels each category with
 * a difficulty parsed from its name. onCreate sets up the list and adapter, then starts a GET
 * request. The request's ResponseHandler shows a progress view while the request runs and, on
 * success, fills categoryItems for the adapter. onCreate then handles storage permissions and ad
 * setup. A local broadcast receiver, registered in onCreate and unregistered in onDestroy, reads
 * pushed metadata and stores flags for ads and service state. Tapping a category opens
 * DashboardActivity with request code 333, and that activity's result reschedules an ad.
 */
package com.pelvavex.howtodraw;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.CategoryDataResponceClass;
import com.android.objects.CategoryInfoClass;
import com.android.objects.ResponceData;
import com.android.progressview.ProgressView;
import com.android.utils.AppLifecycle;
import com.android.utils.AppUtils;
import com.android.utils.Utils;
import com.android.utils.AppConstants;
import com.google.gson.Gson;
import com.pelvavex.photosuit.frames.CategoryAdapter;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.http.MetaRequest;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.photosuit.frames.FrameImagePaths;
import com.pelvavex.photosuit.web.SecurityUtils;
import com.pelvavex.photosuit.http.BaseMetaCallback;

import java.util.ArrayList;

public class MainActivity extends LocalBaseActivity
{
	/**
	 * Kept as a field so that onDestroy can unregister the same instance that onCreate registered.
	 */
	private UpdateReceiver updateReceiver;

	private String logTag = "MainActivity";
	private RecyclerView categoryList;
	/**
	 * onSuccess appends every category it parses to this list, and nothing shown here clears it.
	 */
	private ArrayList<CategoryInfoClass> categoryItems = new ArrayList<>();

	private CategoryAdapter categoryAdapter;

	/**
	 * Held so that any earlier pending request can be cancelled before a new one is issued.
	 */
	private MetaRequest webRequest;
	private ProgressView progressView;

	public ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setTitle(getString(R.string.title_dashboard));
			getSupportActionBar().setElevation(0);
		}

		try
		{
			updateReceiver = new UpdateReceiver();
			IntentFilter updateFilter = new IntentFilter();
			// The action carries the package name as a prefix, and UpdateReceiver compares against
			// the same built string.
			updateFilter.addAction(getPackageName() + ".UPDATE_ACTION");
			LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, updateFilter);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		imageLoader = ImageLoader.getInstance();

		categoryList = (RecyclerView) findViewById(R.id.lstlist);
		categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// The adapter is created before any data arrives; onSuccess later supplies the parsed
		// categories through setItems.
		categoryAdapter = new CategoryAdapter(this, FrameImagePaths.getMainCategoryName(), imageLoader, categoryClickListener);
		categoryList.setAdapter(categoryAdapter);

		if (AppUtils.isNetworkAvailable(this))
		{
			if (AppUtils.isNetworkAvailable(this))
			{
				try
				{
					if (webRequest != null)
						webRequest.cancelRequests(this);
					webRequest = new MetaRequest();
					AppUtils.configureRequest(this, webRequest);
					MetaRequest request = webRequest;
					new SecurityUtils();
					// The URL starts from the stored "base_url" preference, falling back to
					// FrameImagePaths.getBaseUrl(), and then appends the API path, file and
					// parameters in that order.
					request.get(this, Utils.getString(this, "base_url", "" + FrameImagePaths.getBaseUrl())
							+ SecurityUtils.getApiPath() + SecurityUtils.getApiFile() + SecurityUtils.getApiParams(), new ResponseHandler(this));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		else
		{
			try
			{
				helper.showAlertDialog(this, getString(R.string.connection_title), getString(R.string.connection_not_available));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// valid stays true below API 23. From API 23 it becomes false if either write or read
		// storage permission is not granted.
		boolean valid = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				valid = false;
			else if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				valid = false;
		}

		if (!valid)
		{
			int requestCode = AppConstants.STORAGE_PERMISSIONS;
			boolean first_time = Utils.getBoolean(this, "firstTimePermission", true);
			// A rationale for write requests only write, and a rationale for read requests only
			// read. On the first launch both are requested and the flag is stored as false. Later
			// launches without a rationale fall through to helper.showPermissionDialog.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
			{
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
			}
			else if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE))
			{
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
			}
			else if (first_time)
			{
				Utils.putBoolean(this, "firstTimePermission", false);
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
			}
			else
			{
				helper.showPermissionDialog(this);
			}
		}

		// Lifecycle tracking and all ad work run only while a network is available.
		if (AppUtils.isNetworkAvailable(this))
		{
			AppLifecycle.onActivityCreated(this);

			scheduleAd();

			// Preloading needs all of the following: "show_progress" unset or false, ads allowed,
			// ads not disabled, service not disabled, and network up. "direct_position" (default
			// 5) must also not be 0.
			if (!Utils.getBoolean(this, "show_progress", false) && AppUtils.isAdAllowed(this) && !AppUtils.isAdDisabled(this) && !AppUtils.isServiceDisabled(this) && AppUtils.isNetworkAvailable(this))
			{
				if (Utils.getInt(this, "direct_position", 5) != 0)
					super.preloadInterstitialAd();
			}

			tryShowInterstitial();
		}
	}

	View.OnClickListener categoryClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			try
			{
				// The adapter's item views carry their CategoryInfoClass as the view tag; a view
				// with a null tag is ignored.
				CategoryInfoClass categoryInfoClass = (CategoryInfoClass) view.getTag();
				if (categoryInfoClass != null)
				{
					clearAdViews();

					Gson gson = new Gson();
					// The category travels as a JSON string extra, so DashboardActivity must read
					// it back into the same class.
					String json = gson.toJson(categoryInfoClass, new TypeToken<CategoryInfoClass>() {}.getType());
					Log.e(logTag, "categoryInfoClass:" + json);
					Intent imageListIntent = new Intent(MainActivity.this, DashboardActivity.class);
					imageListIntent.putExtra("categoryInfoClass", json);
					imageListIntent.putExtra("main_category_name", FrameImagePaths.getMainCategoryName());

					// Both branches use request code 333, so onActivityResult reschedules an ad
					// whichever way the screen was opened.
					if (AppUtils.isNetworkAvailable(MainActivity.this))
						startActivityWithAd(MainActivity.this, imageListIntent, 333);
					else
						startActivityForResult(imageListIntent, 333);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};


	private final class UpdateReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			Log.e(logTag, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
			if (intent.getAction().equals(getPackageName() + ".UPDATE_ACTION"))
			{
				Log.e(logTag, "UpdateAppData UPDATE_ACTION Call:");
				Bundle bundle = intent.getExtras();
				if (bundle != null && bundle.containsKey(getPackageName() + ".SPLASH_DATA"))
				{
					String response = bundle.getString(getPackageName() + ".SPLASH_DATA");
					if (response != null && response.length() > 0)
					{
						Log.e(logTag, "UpdateAppData response:" + response);
						Gson gson = new Gson();
						ResponceData metaDataResponce = gson.fromJson(response, new TypeToken<ResponceData>() {}.getType());
						// Status 1 or 2 clears the service-disabled flag and applies the ad and
						// update settings. Status 3 sets the flag and shows a message. A null
						// response or any other status changes nothing.
						if (metaDataResponce != null && (metaDataResponce.statuscode == 1 || metaDataResponce.statuscode == 2))
						{
							Utils.putBoolean(MainActivity.this, AppConstants.KEY_SERVICE_DISABLED, false);
							// Only the value 1 disables ads and destroys the current ones; any
							// other value re-enables them.
							if (metaDataResponce.disabled_ad == 1)
							{
								Utils.putBoolean(MainActivity.this, AppConstants.KEY_ADS_DISABLED, true);
								destroyAds();
							}
							else
							{
								Utils.putBoolean(MainActivity.this, AppConstants.KEY_ADS_DISABLED, false);
							}

							if (metaDataResponce.meta_values != null)
							{
								// An update dialog appears only when update_app is 1 or 2 and the
								// server's version code is newer. For example, server 12 against
								// installed 10 shows the dialog; 10 against 10 does not. The
								// update_app value is passed on to the dialog.
								if (metaDataResponce.meta_values.update_app == 1 || metaDataResponce.meta_values.update_app == 2)
								{
									if (metaDataResponce.meta_values.current_version_code > Utils.getVersionCode(MainActivity.this))
									{
										helper.showUpdateDialog(MainActivity.this, metaDataResponce.meta_values.update_app, metaDataResponce.meta_values.update_url);
									}
								}
							}
						}
						else if (metaDataResponce != null && metaDataResponce.statuscode == 3)
						{
							Utils.putBoolean(MainActivity.this, AppConstants.KEY_SERVICE_DISABLED, true);
							helper.showMessageDialog(MainActivity.this, getString(R.string.no_service_available));
						}
					}
				}
			}
		}
	}


	@Override
	public void onDestroy()
	{
		try
		{
			// Ad views and lifecycle state are released before the receiver is unregistered.
			// Exceptions are caught, so super.onDestroy below is still reached.
			clearAdViews();
			AppLifecycle.onActivityDestroyed(this);
			try
			{
				if (updateReceiver != null)
				{
					LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Code 333 comes from category clicks; code 444 is not started in this class but triggers
		// the same rescheduling.
		if (requestCode == 333)
		{
			scheduleAd();
		}
		else if (requestCode == 444)
		{
			scheduleAd();
		}
	}


	private final class ResponseHandler extends BaseMetaCallback
	{
		public ResponseHandler(Activity activity)
		{
			super(activity);
		}

		@Override
		public void onStart()
		{
			super.onStart();
			try
			{
				// The progress view is created on the first request and reused after that;
				// prepare() runs before run() on every start.
				if (progressView == null)
					progressView = new ProgressView(MainActivity.this);
				progressView.prepare();
				progressView.run();
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();
				}
				catch (Exception exp)
				{
					exp.printStackTrace();
				}
			}

		}

		@Override
		public void onFinish()
		{
			super.onFinish();
			try
			{
				// This guard covers onFinish arriving when onStart never created the view.
				if (progressView != null)
				{
					progressView.dismiss();
				}
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();
				}
				catch (Exception exp)
				{
					exp.printStackTrace();
				}
			}

		}

		@Override
		public void onSuccess(byte[] responseBody)
		{
			try
			{
				// The body is decoded as UTF-8, and an empty body is skipped without touching the
				// list.
				String response = new String(responseBody, "UTF-8");
				if(response.length()>0)
				{
					Log.e(logTag, "getCategoryData response:" + response);
					Gson gson = new Gson();
					java.lang.reflect.Type type = new TypeToken<CategoryDataResponceClass>() {}.getType();
					CategoryDataResponceClass categoryDataResponceClass = gson.fromJson(response, type);

					if (categoryDataResponceClass != null)
					{
						// Only status 1 fills the list; other status values leave the adapter as
						// it is.
						if (categoryDataResponceClass.statuscode == 1)
						{
							if (categoryDataResponceClass.categoryMainInfoClass != null && categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses != null && !categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.isEmpty())
							{
								for (int i = 0; i < categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.size(); i++)
								{
									if (categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name != null && categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name.length() != 0)
									{
										// Names have the form "<level>-<category>"
										if (categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name.contains("-"))
										{
											// For example, "2-animal_faces" splits into
											// ["2","animal_faces"], which gives type "Medium" and
											// category "Animal faces" via capitalize. Names like
											// "1-a-b" split into three parts and are skipped. A
											// name like "1-" yields one part and is also skipped.
											String[] values = categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name.split("-");
											if (values.length == 2)
											{
												// "1" and any level other than "2" or "3" (for
												// example "7") fall back to "Easy".
												if (!values[0].equalsIgnoreCase("1"))
												{
													if (values[0].equalsIgnoreCase("2"))
													{
														categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Medium";
													}
													else if (values[0].equalsIgnoreCase("3"))
													{
														categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Hard";
													}
													else
													{
														categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";
													}
												}
												else
													categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";

												categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).category = AppUtils.capitalize(values[1].replaceAll("_", " "));
												categoryItems.add(categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i));
											}
										}
									}
								}
							}

							// The adapter is updated only when at least one category parsed
							// successfully; an empty result keeps the initial adapter contents.
							if (categoryItems.size() != 0)
								categoryAdapter.setItems(categoryItems);
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
