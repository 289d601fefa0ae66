/*
 * REST endpoints under /api/dealers that page, create, read, replace and delete dealers. Each
 * handler hands its bound input straight to DealerService and returns its result. The void
 * handlers answer 200 with an empty body. The paged list returns Vo items, while the single read
 * returns the VoX view.
 */
package com.dalbelia.pocket.web;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.pocket.dto.DealerDto;
import com.dalbelia.pocket.service.DealerService;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/dealers")
public class DealerController {

    DealerService dealerService;

    /**
     * PageDto and the criteria both bind from the same query string, so ?page=2&pageSize=1 picks
     * the page and any other parameters fill the criteria.
     */
    @GetMapping
    public PageVo<DealerDto.Vo> searchPage(PageDto pageDto, DealerDto.SearchCriteria criteria) {
        return dealerService.searchPage(pageDto, criteria);
    }

    @PostMapping
    public void save(@RequestBody DealerDto.CreateDto dealer) {
        dealerService.save(dealer);
    }

    @GetMapping("/{id}")
    public DealerDto.VoX findById(@PathVariable Integer id) {
        return dealerService.findById(id);
    }

    @PutMapping("/{id}")
    public void update(@PathVariable Integer id, @RequestBody DealerDto.UpdateDto dealer) {
        dealerService.update(id, dealer);
    }

    @DeleteMapping("/{id}")
    public void delete(@PathVariable Integer id) {
        dealerService.delete(id);
    }

    public DealerController(DealerService dealerService) {
        this.dealerService = dealerService;
    }
}
