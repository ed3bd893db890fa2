// The reader's page script: layout calls that the built chapter html makes on load.
var readerState = { columns: 1, vertical: false, scale: 1 };

function setIsVerticalScrollMode(vertical) {
  readerState.vertical = !!vertical;
}

function setScale(scale) {
  readerState.scale = scale;
}

function setColumnCount(count) {
  readerState.columns = count;
  if (readerState.vertical || !document.body) return;
  var style = document.body.style;
  style.columnCount = count;
  style.columnGap = "0px";
  style.height = window.innerHeight + "px";
}

function setLeftAndRightPadding(padding) {
  if (!document.body) return;
  document.body.style.paddingLeft = padding;
  document.body.style.paddingRight = padding;
}

function resizeCover() {
  var images = document.getElementsByTagName("img");
  for (var i = 0; i < images.length; i++) {
    images[i].style.maxWidth = "100%";
    images[i].style.maxHeight = window.innerHeight + "px";
  }
}

// Calls from the app's JavaScriptInterface. Pages are counted from 1 along the paging axis:
// columns of the window's width, or screens of its height in vertical scroll mode.
function pageSize(vertical) {
  return vertical ? window.innerHeight : window.innerWidth;
}

function scrollOffset(vertical) {
  return vertical ? window.scrollY : window.scrollX;
}

function readerPageCount(vertical) {
  var range = vertical ? document.body.scrollHeight : document.body.scrollWidth;
  return Math.max(1, Math.ceil(range / pageSize(vertical)));
}

function readerCurrentPage(vertical) {
  return Math.floor(scrollOffset(vertical) / pageSize(vertical) + 0.5) + 1;
}

function readerScrollToPage(page, vertical) {
  var offset = Math.max(0, page) * pageSize(vertical);
  if (vertical) window.scrollTo(0, offset); else window.scrollTo(offset, 0);
  return readerCurrentPage(vertical);
}

function readerNextPage(vertical) {
  var from = readerCurrentPage(vertical);
  return [from, readerScrollToPage(Math.min(from, readerPageCount(vertical) - 1), vertical)];
}

function readerPreviousPage(vertical) {
  var from = readerCurrentPage(vertical);
  return [from, readerScrollToPage(Math.max(from - 2, 0), vertical)];
}

function widthAndHeight() {
  jsListener.onScreenWidthAndHeightLoaded(document.body.clientWidth, document.body.clientHeight);
}

function readerSetSpineIndex(index) {
  readerState.spineIndex = index;
}

// The page that holds an element, or -1 when there is none.
function pageOfElement(element, vertical) {
  if (!element) return -1;
  var rect = element.getBoundingClientRect();
  var offset = (vertical ? rect.top : rect.left) + scrollOffset(vertical);
  return Math.floor(offset / pageSize(vertical)) + 1;
}

function readerPageForAnchor(anchor, vertical) {
  return pageOfElement(anchor ? document.getElementById(anchor) : null, vertical);
}

function readerPagesForAnchors(anchors, vertical) {
  return anchors.split(",").filter(function (a) { return a.length > 0; })
    .map(function (a) { return readerPageForAnchor(a, vertical); });
}

function readerPageForElement(index, vertical) {
  return pageOfElement(document.body.getElementsByTagName("*")[index], vertical);
}

function readerPageForParagraph(index, vertical) {
  return pageOfElement(document.body.getElementsByTagName("p")[index], vertical);
}

// Walks the text nodes to the one holding the char offset.
function textNodeAt(charOffset) {
  var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
  var count = 0;
  var node;
  while ((node = walker.nextNode())) {
    if (count + node.length > charOffset) return { node: node, offset: charOffset - count };
    count += node.length;
  }
  return null;
}

function charOffsetOf(node, offset) {
  var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
  var count = 0;
  var current;
  while ((current = walker.nextNode())) {
    if (current === node) return count + offset;
    count += current.length;
  }
  return -1;
}

function readerPageForCharOffset(charOffset, vertical, highlight, color) {
  var hit = textNodeAt(charOffset);
  if (!hit) return -1;
  if (highlight) readerHighlightNode(hit.node.parentElement, color);
  return pageOfElement(hit.node.parentElement, vertical);
}

function readerHighlightNode(element, color) {
  var old = document.querySelectorAll("[data-reader-highlight]");
  for (var i = 0; i < old.length; i++) {
    old[i].style.backgroundColor = "";
    old[i].removeAttribute("data-reader-highlight");
  }
  if (element) {
    element.setAttribute("data-reader-highlight", "1");
    element.style.backgroundColor = color || "yellow";
  }
}

function readerHighlightElement(id, scrollIntoView) {
  var element = id ? document.getElementById(id) : null;
  readerHighlightNode(element, null);
  if (element && scrollIntoView) element.scrollIntoView();
}

function readerSetFontSize(size) {
  if (size) document.body.style.fontSize = size;
}

function readerSetLineHeight(height) {
  if (height) document.body.style.lineHeight = height;
}

function readerSetFontFamily(family) {
  if (family) document.body.style.fontFamily = family;
}

// The first text on screen: its element index, id, nearest anchor and char offset.
function readerVisibleContent(vertical) {
  var elements = document.body.getElementsByTagName("*");
  for (var i = 0; i < elements.length; i++) {
    var rect = elements[i].getBoundingClientRect();
    var start = vertical ? rect.top : rect.left;
    if (start >= 0 && start < pageSize(vertical) && elements[i].textContent.trim().length > 0) {
      var text = elements[i].firstChild && elements[i].firstChild.nodeType === 3 ? elements[i].firstChild : null;
      return JSON.stringify({ indexes: [i], id: elements[i].id || null,
        anchor: elements[i].closest("[id]") ? elements[i].closest("[id]").id : null,
        charOffset: text ? charOffsetOf(text, 0) : -1 });
    }
  }
  return null;
}

// The text of the sentence tag (or paragraph) at a height given in percent of the screen.
function readerTextAt(percentY, vertical) {
  var element = document.elementFromPoint(window.innerWidth / 2, window.innerHeight * percentY / 100);
  if (!element || element === document.body) return null;
  var tag = element.closest("st") || element;
  return tag.textContent.trim() || null;
}

function readerSelectedText() {
  return window.getSelection().toString();
}

function readerSelection(vertical) {
  var selection = window.getSelection();
  if (selection.rangeCount === 0) return null;
  var range = selection.getRangeAt(0);
  var element = range.startContainer.parentElement;
  return JSON.stringify({ text: selection.toString(),
    indexes: [Array.prototype.indexOf.call(document.body.getElementsByTagName("*"), element)],
    id: element.id || null, anchor: null,
    charOffset: charOffsetOf(range.startContainer, range.startOffset) });
}

function readerDeselect() {
  window.getSelection().removeAllRanges();
}

// The parser's error report when the xhtml did not parse, otherwise null.
function readerErrorHtml() {
  var error = document.getElementsByTagName("parsererror")[0];
  return error ? document.documentElement.outerHTML : null;
}

// A tap on an embedded audio or video opens its file in the reader's own player.
document.addEventListener("click", function (event) {
  var media = event.target.closest("audio, video");
  var source = media && (media.getAttribute("src") ? media : media.querySelector("source[src]"));
  if (!source) return;
  var url = new URL(source.getAttribute("src"), document.baseURI);
  event.preventDefault();
  if (media.tagName.toLowerCase() === "audio") jsListener.onAudioOpened(decodeURIComponent(url.pathname));
  else jsListener.onVideoOpened(url.href);
}, true);
