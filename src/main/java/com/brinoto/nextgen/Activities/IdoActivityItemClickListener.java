/*
 * Adapts OnitemClickedInterface to a static handler: each clicked item is passed, together with
 * the IdoActivity given at construction, to IdoActivity.handleItemClicked.
 */
package com.brinoto.nextgen.Activities;

import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;

public final /* synthetic */ class IdoActivityItemClickListener implements OnitemClickedInterface {
    public final /* synthetic */ IdoActivity f$0;

    public /* synthetic */ IdoActivityItemClickListener(IdoActivity idoActivity) {
        this.f$0 = idoActivity;
    }

    @Override
    public final void onItemClicked(Object obj) {
        IdoActivity.handleItemClicked(this.f$0, obj);
    }
}
