/*
 * Looks up data-dictionary detail rows matching the lookup code and item value set on the given
 * object.
 */
package com.zendetor.wms.base.api.service;

import com.zendetor.wms.base.api.dto.request.SysLookupDtlVo;

import java.util.List;

public interface QueryApiService {

    /**
     * 查询数据字典明细
     */
    List<SysLookupDtlVo> getSysLookupDtl(SysLookupDtlVo vo);
}
