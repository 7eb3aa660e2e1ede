<html>
<body>
<p>The license is invalid. Error code: ${ERROR_CODE}</p>
</body>
</html>
