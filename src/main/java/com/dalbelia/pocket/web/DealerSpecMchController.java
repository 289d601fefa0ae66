/*
 * REST endpoints under /api/dealer-spec-mchs that page, read, write and delete special-merchant
 * records through DealerSpecMchService. Unlike the other controllers, both the paged list and the
 * single read return the VoX view. The tests show one list row for each dealer that has an active
 * public WeChat account, including dealers with no record.
 */
package com.dalbelia.pocket.web;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.pocket.dto.DealerSpecMchDto;
import com.dalbelia.pocket.service.DealerSpecMchService;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * PUT makes the record when none has the id, so there is no POST.
 */
@RestController
@RequestMapping("/api/dealer-spec-mchs")
public class DealerSpecMchController {

    DealerSpecMchService dealerSpecMchService;

    @GetMapping
    public PageVo<DealerSpecMchDto.VoX> searchPage(PageDto pageDto, DealerSpecMchDto.SearchCriteria criteria) {
        return dealerSpecMchService.searchPage(pageDto, criteria);
    }

    @GetMapping("/{id}")
    public DealerSpecMchDto.VoX findById(@PathVariable Integer id) {
        return dealerSpecMchService.findById(id);
    }

    /**
     * The tests create a record with id 0. When the service refuses a write, for example a dealer
     * that already has a number, the tests expect 400 with the message in the body.
     */
    @PutMapping("/{id}")
    public void update(@PathVariable Integer id, @RequestBody DealerSpecMchDto.UpdateDto dealerSpecMch) {
        dealerSpecMchService.update(id, dealerSpecMch);
    }

    @DeleteMapping("/{id}")
    public void delete(@PathVariable Integer id) {
        dealerSpecMchService.delete(id);
    }

    /**
     * Constructor injection: the single constructor is the one Spring calls.
     */
    public DealerSpecMchController(DealerSpecMchService dealerSpecMchService) {
        this.dealerSpecMchService = dealerSpecMchService;
    }
}
