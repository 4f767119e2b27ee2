package com.callero.nuoyi.bean;

import com.callero.nuoyi.net.entity.BaseBean;

/**
 * One product of a category page (GetIndexOpenTop): the same fields as a home page product.
 */
public class CateDataBean extends BaseBean.HostlistBean {
}
