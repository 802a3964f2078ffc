/*
 * Drives the merchant form of the current user. onCreate finds the views, builds the two picture
 * grids over merPicList and aptitudeList, then loadStatus asks for the user's status; a status
 * with a merchant goes on to loadDetail, whose fillForm copies the data into the fields before
 * showStatus sets what is editable and what the buttons say. Picture entries hold either server
 * URLs or local file paths, and submit sends only the local ones. Choices made on other screens
 * come back through onActivityResult by request code, and a successful submit or take-off reloads
 * the status so the form shows the new state.
 */
package com.alvalio.skynet.view.activity.catering.merchant;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liuguangqiang.ipicker.IPicker;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.MerchantType;
import com.alvalio.skynet.model.catering.json.MerchantBeanParent;
import com.alvalio.skynet.model.catering.json.MerchantDetail;
import com.alvalio.skynet.model.catering.json.PictureRes;
import com.alvalio.skynet.model.catering.json.PostMerchantBean;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.adapter.catering.MerchantModifyListAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.ApplyType;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.activity.catering.widget.LogoutDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's merchant: applies for one, or shows the one there is with its approval status.
 * NOTEXIST opens an empty form that registers; AUDITING shows the sent data read-only; PASS,
 * UNDERSHELF and NOTPASS show it editable, and saving sends an update. A merchant on the shelf
 * (PASS) can be taken off with a reason. Shop types are picked in StoreManageActivity, the
 * position on the map in LocationMapActivity, a nearby address in
 * LocationSearchAddressResultActivity; pictures come from the picker.
 */
public class ApplyCooperateMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes of the three screens opened for a result; onActivityResult tells their answers
     * apart by these.
     */
    private static final int REQUEST_SHOP_TYPE = 1;
    private static final int REQUEST_LOCATION = 2;
    private static final int REQUEST_ADDRESS = 3;
    /**
     * Most pictures each grid holds, the add button not counted: 3 shop pictures and 2
     * qualification pictures.
     */
    private static final int MAX_MER_PIC = 3;
    private static final int MAX_APTITUDE = 2;
    /**
     * The add button of a picture grid: any entry that is not a String.
     */
    private static final Object ADD_ITEM = new Object();

    private ActionBar actionBar;
    private TextView tvTitle;
    private TextView tvFunction;
    private TextView tvStatus;
    private EditText editStoreName;
    private EditText editContacts;
    private EditText editPhone;
    private EditText editIdcard;
    private TextView tvShopType;
    private TextView tvLocation;
    private EditText editAddress;
    private TextView tvSearchAddress;
    private EditText editIntroduce;
    private ImageView imgHeadPic;
    private ImageView imgIdcardFace;
    private ImageView imgIdcardCon;
    private Button btnSubmit;
    private MerchantModifyListAdapter merPicAdapter;
    private MerchantModifyListAdapter aptitudeAdapter;
    private KProgressHUD hud;

    private MerchantProvider provider;
    /**
     * The status last shown by showStatus; null until the first answer, which submit treats as an
     * update rather than a registration.
     */
    private String status;
    /**
     * Set by fillForm; stays null for a new applicant, so no id is sent and the take-off dialog
     * does nothing.
     */
    private MerchantBeanParent merchant;
    /**
     * Sent to StoreManageActivity and replaced by its answer; onActivityResult and fillForm never
     * leave it null.
     */
    private ArrayList<MerchantType> shopTypes = new ArrayList<>();
    /**
     * The shop point; null until one is chosen on the map or loaded with non-zero coordinates, and
     * submit refuses to send without it.
     */
    private LatLng location;
    /**
     * Picture entries: a String is a picture, an http(s) one already on the server, any other a
     * local file picked here; ADD_ITEM is the add button.
     */
    private List<Object> merPicList = new ArrayList<>();
    private List<Object> aptitudeList = new ArrayList<>();
    /**
     * Each single picture is a server URL, a local path, or null when there is none; showPicture
     * shows the add icon for null.
     */
    private String headPic;
    private String idcardFace;
    private String idcardCon;
    /**
     * False only while the status is AUDITING; the grids read it to hide the add button and delete
     * marks and to refuse deletes.
     */
    private boolean editable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_cooperate_main_layout);
        initActionBar();
        tvStatus = (TextView) findViewById(R.id.tv_status);
        editStoreName = (EditText) findViewById(R.id.edit_store_name);
        editContacts = (EditText) findViewById(R.id.edit_contacts);
        editPhone = (EditText) findViewById(R.id.edit_phone);
        editIdcard = (EditText) findViewById(R.id.edit_idcard);
        tvShopType = (TextView) findViewById(R.id.tv_shop_type);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        editAddress = (EditText) findViewById(R.id.edit_address);
        tvSearchAddress = (TextView) findViewById(R.id.tv_search_address);
        editIntroduce = (EditText) findViewById(R.id.edit_introduce);
        imgHeadPic = (ImageView) findViewById(R.id.img_head_pic);
        imgIdcardFace = (ImageView) findViewById(R.id.img_idcard_face);
        imgIdcardCon = (ImageView) findViewById(R.id.img_idcard_con);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        tvShopType.setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        tvSearchAddress.setOnClickListener(this);
        imgHeadPic.setOnClickListener(this);
        imgIdcardFace.setOnClickListener(this);
        imgIdcardCon.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Each grid works on the list object itself, so changes made to merPicList or aptitudeList
        // show once refreshGrid notifies the adapter.
        merPicAdapter = initPictureGrid(R.id.rv_mer_pic, merPicList, MAX_MER_PIC);
        aptitudeAdapter = initPictureGrid(R.id.rv_aptitude, aptitudeList, MAX_APTITUDE);
        hud = KProgressHUD.create(this);
        provider = MerchantProvider.getInstance(this);
        // The form starts empty and editable; the answer of loadStatus decides what it finally
        // shows.
        loadStatus();
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        tvTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        tvFunction = (TextView) actionBar.findViewById(R.id.tv_function);
        tvTitle.setText("申请合作");
        tvFunction.setText("下架");
        // The take-off button stays hidden until showStatus sees PASS.
        tvFunction.setVisibility(View.INVISIBLE);
        actionBar.setFunctionButtonClickListener(new ActionBar.FunctionButtonClickListener() {
            @Override
            public void onClick(View view) {
                showLogoutDialog();
            }
        });
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    private MerchantModifyListAdapter initPictureGrid(int id, final List<Object> pictures, final int max) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        final MerchantModifyListAdapter adapter = new MerchantModifyListAdapter(this);
        adapter.setMerchantBeanList(pictures);
        adapter.setCloseable(true);
        adapter.setOnAddItemListener(new MerchantModifyListAdapter.OnAddItemListener() {
            @Override
            public void onAddItem(int position) {
                // The tapped position is not used; the picker fills whatever room pickPictures
                // works out.
                pickPictures(pictures, adapter, max);
            }
        });
        adapter.setOnDeleteItemListener(new MerchantModifyListAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteItem(int position, boolean closeable) {
                // While the application is under review no picture can be removed.
                if (!editable) {
                    return;
                }
                // A picture already on the server cannot be removed on its own; server pictures go
                // only when new ones are picked.
                if (isRemote(pictures.get(position))) {
                    Toast.makeText(mContext, "选择新图片将替换已上传的图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                pictures.remove(position);
                refreshGrid(pictures, adapter, max);
            }
        });
        recyclerView.setAdapter(adapter);
        refreshGrid(pictures, adapter, max);
        return adapter;
    }

    /**
     * Keeps one add button at the end while the grid is editable and not full.
     */
    private void refreshGrid(List<Object> pictures, MerchantModifyListAdapter adapter, int max) {
        // Taking the button out first keeps it single and always at the end of the list.
        pictures.remove(ADD_ITEM);
        // For example, with 2 of 3 shop pictures the button comes back; with 3 it stays out, and
        // while not editable it never comes back.
        if (editable && pictures.size() < max) {
            pictures.add(ADD_ITEM);
        }
        // Delete marks follow the editable state, so a form under review shows none.
        adapter.setCloseable(editable);
        adapter.notifyDataSetChanged();
    }

    /**
     * New pictures replace those already on the server: an update sends a picture kind whole.
     */
    private void pickPictures(final List<Object> pictures, final MerchantModifyListAdapter adapter, final int max) {
        List<Object> remote = new ArrayList<>();
        for (Object picture : pictures) {
            if (isRemote(picture)) {
                remote.add(picture);
            }
        }
        // Only local pictures count as taken, since a pick replaces the server ones: [url, url,
        // add] with max 3 gives 3-(3-2-1)=3 free; [path, add] gives 3-(2-0-1)=2.
        final int free = max - (pictures.size() - remote.size() - (pictures.contains(ADD_ITEM) ? 1 : 0));
        openPicker(free, new IPicker.OnSelectedListener() {
            @Override
            public void onSelected(List<String> paths) {
                // An empty or cancelled pick keeps the server pictures.
                if (paths == null || paths.isEmpty()) {
                    return;
                }
                // Walking backwards keeps the indexes still to be visited valid while entries are
                // removed.
                for (int i = pictures.size() - 1; i >= 0; i--) {
                    if (isRemote(pictures.get(i))) {
                        pictures.remove(i);
                    }
                }
                // The button is taken out before appending, so new paths land right after the
                // local pictures that were kept.
                pictures.remove(ADD_ITEM);
                for (String path : paths) {
                    // Paths beyond max are dropped even if the picker returns more than the limit.
                    if (pictures.size() < max) {
                        pictures.add(path);
                    }
                }
                refreshGrid(pictures, adapter, max);
            }
        });
    }

    private void openPicker(int limit, IPicker.OnSelectedListener listener) {
        // The picker is set up through static calls, so limit, crop and listener are set again
        // before each open, and the last listener set receives the pick.
        IPicker.setLimit(limit);
        IPicker.setCropEnable(false);
        IPicker.setOnSelectedListener(listener);
        IPicker.open(this);
    }

    private static boolean isRemote(Object picture) {
        // Only the prefix decides: a path such as "/sdcard/a.jpg" is not remote, and neither is a
        // non-String entry like the add button.
        return picture instanceof String && (((String) picture).startsWith("http://") || ((String) picture).startsWith("https://"));
    }

    private void loadStatus() {
        hud.show();
        // For a status that has a merchant the hud stays on through loadDetail; every other path
        // dismisses it here.
        provider.getUserMerchantStatus(getUserId_2(), new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The answer is compared as text, so whatever object comes back is read
                        // through its toString.
                        String result = obj != null ? obj.toString() : null;
                        if (ApplyType.NOTEXIST.equals(result)) {
                            dismissHud();
                            showStatus(ApplyType.NOTEXIST, null);
                        } else if (ApplyType.AUDITING.equals(result) || ApplyType.PASS.equals(result)
                                || ApplyType.UNDERSHELF.equals(result) || ApplyType.NOTPASS.equals(result)) {
                            loadDetail(result);
                        } else {
                            dismissHud();
                            Toast.makeText(mContext, "获取商户状态失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissHud();
                        Toast.makeText(mContext, "获取商户状态失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void loadDetail(final String merchantStatus) {
        // Only reached from loadStatus, with the hud still showing; each path below dismisses it.
        provider.getMerchantDetailById(getUserId_2(), null, new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissHud();
                        // A detail without a merchant counts as a failure, so showStatus is not
                        // called and the form keeps its earlier state.
                        if (obj instanceof MerchantDetail && ((MerchantDetail) obj).getMerchant() != null) {
                            fillForm((MerchantDetail) obj);
                            showStatus(merchantStatus, ((MerchantDetail) obj).getMerchant().getReason());
                        } else {
                            Toast.makeText(mContext, "获取商户信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissHud();
                        Toast.makeText(mContext, "获取商户信息失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void dismissHud() {
        // Checking isShowing lets the paths above call this even when the hud is already gone.
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    private void fillForm(MerchantDetail detail) {
        merchant = detail.getMerchant();
        editStoreName.setText(merchant.getName());
        editContacts.setText(merchant.getContacts());
        editPhone.setText(merchant.getPhone());
        editIdcard.setText(merchant.getIdcard());
        editAddress.setText(merchant.getAddress());
        editIntroduce.setText(merchant.getIntroduce());
        // A copy, so later changes to shopTypes do not touch the list of the loaded merchant.
        shopTypes = merchant.getShopType() != null ? new ArrayList<>(merchant.getShopType()) : new ArrayList<MerchantType>();
        showShopTypes();
        // Coordinates 0,0 are taken as no stored position: location is left unchanged and the map
        // button keeps its old text.
        if (merchant.getLatitude() != 0 || merchant.getLongitude() != 0) {
            location = new LatLng(merchant.getLatitude(), merchant.getLongitude());
            tvLocation.setText(merchant.getAddress());
        }
        // Only the first entry of each single-picture list is used; an empty or missing list gives
        // null.
        headPic = first(detail.getHeadPic());
        idcardFace = first(detail.getIdCardFace());
        idcardCon = first(detail.getIdcardCon());
        showPicture(imgHeadPic, headPic);
        showPicture(imgIdcardFace, idcardFace);
        showPicture(imgIdcardCon, idcardCon);
        // The lists are cleared and filled rather than replaced, because the grid adapters hold
        // these same list objects.
        merPicList.clear();
        // The add button is not added here; showStatus puts it back when it refreshes the grids.
        if (detail.getMerPic() != null) {
            merPicList.addAll(detail.getMerPic());
        }
        aptitudeList.clear();
        if (detail.getAptitude() != null) {
            aptitudeList.addAll(detail.getAptitude());
        }
    }

    private static String first(List<String> list) {
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    private void showPicture(ImageView view, String picture) {
        if (picture == null) {
            view.setImageResource(R.mipmap.center_pic_add_btn);
        } else {
            // The string may be a URL or a local path; if loading fails the empty_photo image is
            // shown.
            Glide.with(this).load(picture).error(R.drawable.empty_photo).into(view);
        }
    }

    /**
     * Sets title, status line, the editable state of the form and what the buttons do.
     */
    private void showStatus(String merchantStatus, String reason) {
        status = merchantStatus;
        // Every status but AUDITING, null included, leaves the form editable.
        editable = !ApplyType.AUDITING.equals(status);
        tvTitle.setText(ApplyType.NOTEXIST.equals(status) ? "申请合作" : "我的商户");
        tvFunction.setVisibility(ApplyType.PASS.equals(status) ? View.VISIBLE : View.INVISIBLE);
        String text = null;
        if (ApplyType.AUDITING.equals(status)) {
            text = "您的申请正在审核中，请耐心等待";
        } else if (ApplyType.PASS.equals(status)) {
            text = "审核已通过，店铺已上架";
        } else if (ApplyType.UNDERSHELF.equals(status)) {
            // With the reason "x" the line ends in "：x，修改后可重新提交"; a null or empty reason drops the
            // colon part.
            text = "店铺已下架" + (reason != null && !reason.isEmpty() ? "：" + reason : "") + "，修改后可重新提交";
        } else if (ApplyType.NOTPASS.equals(status)) {
            text = "审核未通过" + (reason != null && !reason.isEmpty() ? "：" + reason : "") + "，修改后可重新提交";
        }
        tvStatus.setText(text);
        // NOTEXIST sets no text, so for a new applicant the status line is hidden.
        tvStatus.setVisibility(text != null ? View.VISIBLE : View.GONE);
        for (View view : new View[]{editStoreName, editContacts, editPhone, editIdcard, tvShopType, tvLocation,
                editAddress, tvSearchAddress, editIntroduce, imgHeadPic, imgIdcardFace, imgIdcardCon}) {
            view.setEnabled(editable);
        }
        btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        if (ApplyType.NOTEXIST.equals(status)) {
            // The button text follows the status: NOTEXIST registers, PASS saves edits, and the
            // other editable statuses resubmit.
            btnSubmit.setText("提交申请");
        } else if (ApplyType.PASS.equals(status)) {
            btnSubmit.setText("保存修改");
        } else {
            btnSubmit.setText("重新提交");
        }
        // The grids are refreshed last so the add button and delete marks follow the editable
        // value just set.
        refreshGrid(merPicList, merPicAdapter, MAX_MER_PIC);
        refreshGrid(aptitudeList, aptitudeAdapter, MAX_APTITUDE);
    }

    private void showShopTypes() {
        StringBuilder sb = new StringBuilder();
        for (MerchantType type : shopTypes) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(type.getName());
        }
        tvShopType.setText(sb.toString());
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_shop_type:
                intent = new Intent(this, StoreManageActivity.class);
                // The current types go along so the chooser can start from them.
                intent.putParcelableArrayListExtra("shopType", shopTypes);
                startActivityForResult(intent, REQUEST_SHOP_TYPE);
                break;
            case R.id.tv_location:
                intent = new Intent(this, LocationMapActivity.class);
                // Without a chosen point the map starts on the user's own position.
                if (location == null) {
                    intent.putExtra("auto_local", true);
                } else {
                    intent.putExtra("auto_local", false);
                    intent.putExtra("merchant", location);
                }
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.tv_search_address:
                // The address search works from the chosen point, so a point must be picked first.
                if (location == null) {
                    Toast.makeText(mContext, "请先在地图上选择店铺位置", Toast.LENGTH_SHORT).show();
                    break;
                }
                intent = new Intent(this, LocationSearchAddressResultActivity.class);
                intent.putExtra("lat", location.latitude);
                intent.putExtra("lng", location.longitude);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.img_head_pic:
                // A single pick replaces the previous picture, whether that was a URL or a path,
                // and does not touch the picture grids.
                openPicker(1, new IPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(List<String> paths) {
                        if (paths != null && !paths.isEmpty()) {
                            headPic = paths.get(0);
                            showPicture(imgHeadPic, headPic);
                        }
                    }
                });
                break;
            case R.id.img_idcard_face:
                openPicker(1, new IPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(List<String> paths) {
                        if (paths != null && !paths.isEmpty()) {
                            idcardFace = paths.get(0);
                            showPicture(imgIdcardFace, idcardFace);
                        }
                    }
                });
                break;
            case R.id.img_idcard_con:
                openPicker(1, new IPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(List<String> paths) {
                        if (paths != null && !paths.isEmpty()) {
                            idcardCon = paths.get(0);
                            showPicture(imgIdcardCon, idcardCon);
                        }
                    }
                });
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A closed screen with no data changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SHOP_TYPE:
                // Only result code 5004 is taken; any other code leaves the types as they were.
                if (resultCode == 5004) {
                    ArrayList<MerchantType> result = data.getParcelableArrayListExtra("result");
                    shopTypes = result != null ? result : new ArrayList<MerchantType>();
                    showShopTypes();
                }
                break;
            case REQUEST_LOCATION:
                if (resultCode == 5003) {
                    // A missing coordinate extra reads as 0.
                    location = new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
                    String address = data.getStringExtra("result");
                    tvLocation.setText(address);
                    // The map's address fills the address field only while it is empty, so an
                    // address the user typed is kept.
                    if (editAddress.getText().toString().trim().isEmpty()) {
                        editAddress.setText(address);
                    }
                }
                break;
            case REQUEST_ADDRESS:
                // Only result code 5004 is taken; the chosen address overwrites the field.
                if (resultCode == 5004) {
                    editAddress.setText(data.getStringExtra("result"));
                }
                break;
            default:
                break;
        }
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Checks the form, then registers (no merchant yet) or updates. A registration needs every
     * picture; an update sends only the newly picked ones.
     */
    private void submit() {
        // register is true only when the shown status is NOTEXIST.
        boolean register = ApplyType.NOTEXIST.equals(status);
        // The introduction is the only text field allowed to stay empty.
        if (text(editStoreName).isEmpty() || text(editContacts).isEmpty() || text(editPhone).isEmpty()
                || text(editIdcard).isEmpty() || text(editAddress).isEmpty()) {
            Toast.makeText(mContext, "请完整填写店铺信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopTypes.isEmpty()) {
            Toast.makeText(mContext, "请选择经营类别", Toast.LENGTH_SHORT).show();
            return;
        }
        if (location == null) {
            Toast.makeText(mContext, "请在地图上选择店铺位置", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only existing local files are gathered; pictures still at their server URLs are left
        // out.
        List<String> newMerPics = localPictures(merPicList);
        List<String> newAptitudes = localPictures(aptitudeList);
        // A registration needs all three single pictures and at least one new picture in each
        // grid; an update may carry no new pictures at all.
        if (register && (headPic == null || idcardFace == null || idcardCon == null
                || newMerPics.isEmpty() || newAptitudes.isEmpty())) {
            Toast.makeText(mContext, "请上传头像、门头照、营业执照和身份证正反面", Toast.LENGTH_SHORT).show();
            return;
        }

        PostMerchantBean bean = new PostMerchantBean();
        // An update carries the merchant id; a registration sends none.
        if (!register && merchant != null) {
            bean.setId(merchant.getId());
        }
        bean.setUserId(getUserId_2());
        bean.setName(text(editStoreName));
        bean.setContacts(text(editContacts));
        bean.setPhone(text(editPhone));
        bean.setIdcard(text(editIdcard));
        bean.setAddress(text(editAddress));
        bean.setIntroduce(text(editIntroduce));
        bean.setLatitude(location.latitude);
        bean.setLongitude(location.longitude);
        bean.setShopType(shopTypes);
        PictureRes pictureRes = new PictureRes();
        pictureRes.setMerchantImage(newMerPics);
        pictureRes.setAptitude(newAptitudes);
        // A single picture still at its server URL is sent as null, so only newly picked ones go
        // up.
        pictureRes.setHeadImage(isLocal(headPic) ? headPic : null);
        pictureRes.setIdcardFace(isLocal(idcardFace) ? idcardFace : null);
        pictureRes.setIdcardCon(isLocal(idcardCon) ? idcardCon : null);
        bean.setPictureRes(pictureRes);

        hud.show();
        provider.registAndUpdateMerchantInfo(register ? MerchantProvider.TYPE_MERCHANT_REGIST : MerchantProvider.TYPE_MERCHANT_UPDATE,
                bean, new ProviderCallback() {
                    @Override
                    public void callback(final Object obj) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissHud();
                                // The data of a saved merchant is its id; nothing comes back when
                                // the server refused it.
                                if (obj == null) {
                                    Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // A merchant on the shelf stays there; any other goes (back) to review.
                                Toast.makeText(mContext, ApplyType.PASS.equals(status) ? "保存成功" : "提交成功，请等待审核",
                                        Toast.LENGTH_SHORT).show();
                                // Reloading fetches the status again and refills the form from the
                                // server.
                                loadStatus();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissHud();
                                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * Keeps the order of the grid; the add button and server URLs are skipped.
     */
    private static List<String> localPictures(List<Object> pictures) {
        List<String> paths = new ArrayList<>();
        for (Object picture : pictures) {
            if (isLocal(picture)) {
                paths.add((String) picture);
            }
        }
        return paths;
    }

    private static boolean isLocal(Object picture) {
        // A path must name an existing file; a string that is neither an http(s) URL nor an
        // existing file is not sent at all.
        return picture instanceof String && !isRemote(picture) && new File((String) picture).exists();
    }

    /**
     * Asks for the reason, then takes the merchant off the shelf and shows the new status.
     */
    private void showLogoutDialog() {
        // Nothing to take off until fillForm has loaded a merchant.
        if (merchant == null) {
            return;
        }
        new LogoutDialog.Builder(this)
                .setPositiveButton("确定下架", new LogoutDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, String suggestion) {
                        dialog.dismiss();
                        // suggestion is the reason typed in the dialog, sent with the merchant id.
                        provider.logoff(merchant.getId(), suggestion, new ProviderCallback() {
                            @Override
                            public void callback(final Object obj) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // As when saving comments, a response without a return
                                        // code counts as a failure.
                                        if (obj instanceof BaseResponse && ((BaseResponse) obj).getReturnCode() != null
                                                && ((BaseResponse) obj).isSusccess()) {
                                            Toast.makeText(mContext, "店铺已下架", Toast.LENGTH_SHORT).show();
                                            // Reloading shows the new status, which hides the
                                            // take-off button unless the merchant is still PASS.
                                            loadStatus();
                                        } else {
                                            Toast.makeText(mContext, "下架失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
                    }
                })
                .setCancelButtonText("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }
}
