/*
 * Singleton factory whose each call returns a new, empty DisposableLiveData for IP-based location
 * data.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.library.event.DisposableLiveData

internal object IpLiveDataFactory: () -> DisposableLiveData<Ip2Location>{
    override fun invoke(): DisposableLiveData<Ip2Location> {
        return DisposableLiveData()
    }
}
