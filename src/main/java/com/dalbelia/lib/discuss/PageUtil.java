package com.dalbelia.lib.discuss;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public final class PageUtil {
    public static <T> PageVo<T> toPageVo(Page<T> page) {
        return new PageVo<>(page.getNumber() + 1, page.getSize(), page.getTotalElements(), page.getContent());
    }

    public static Pageable toPageable(PageDto pageDto) {
        // Callers count pages from 1 and Spring from 0, so page 1 becomes index 0 (and toPageVo
        // counts it back); PageRequest rejects page 0 or below.
        return PageRequest.of(pageDto.getPage().intValue() - 1, pageDto.getPageSize());
    }
}
