package com.dalbelia.lib.core.mvc.pager;

import lombok.Data;

/**
 * The page a search asks for, bound from ?page=&pageSize=. Pages are counted from 1; left out, it
 * asks for page 1 of 10.
 */
@Data
public class PageDto {
    private Integer page = 1;
    private Integer pageSize = 10;
}
