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
