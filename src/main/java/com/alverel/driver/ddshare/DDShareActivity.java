/*
 * Passes this activity's create, finish and menu steps, and the share module's requests and
 * responses, to DDShareActivityUtil; the activity keeps no state of its own.
 */
package com.alverel.driver.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.autonavi.minimap.ddshare.DDShareActivityUtil;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This activity goes in twice, once as the Activity and once as the IDDAPIEventHandler that
    // receives onReq and onResp.
    DDShareActivityUtil.onCreate(savedInstanceState, this, this);
  }

  @Override
  public void finish() {
    // The helper's finish step runs before super.finish, not after.
    DDShareActivityUtil.finish(this);
    super.finish();
  }

  @Override
  public void onReq(BaseReq baseReq) {
    DDShareActivityUtil.onReq(baseReq, this);
  }

  @Override
  public void onResp(BaseResp baseResp) {
    DDShareActivityUtil.onResp(baseResp, this);
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    // The helper's return value alone decides whether the panel menu shows, since the base method
    // is not called.
    return DDShareActivityUtil.onCreatePanelMenu(featureId, menu);
  }

}
