// Stand-in for the content SDK's content page.
package com.obraren.content;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ContentSdkContentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("intent_extra_title"));
        setContentView(title);
    }
}
